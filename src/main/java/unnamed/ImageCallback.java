/*
 * Empty image callback interface; it declares no methods.
 */
package unnamed;

public interface ImageCallback {
}
