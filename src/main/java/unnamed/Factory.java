package unnamed;

/** A Provider that builds or hands out one kind of object. */
public interface Factory<T> extends Provider<T> {
}
