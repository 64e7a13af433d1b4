package unnamed;

/** Argument checks for the parsers; a failed check throws IllegalArgumentException. */
public final class Validate {
    public static void notNull(Object obj) {
        if (obj == null) throw new IllegalArgumentException("Object must not be null");
    }

    public static void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
