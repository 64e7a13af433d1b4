/*
 * Empty result type; it declares no fields, constructors or methods.
 */
package unnamed;

public class AdLoadResult {
}
