/*
 * Parameterless callback invoked once some work is finished.
 */
package unnamed;

public interface Completion {
    void done();
}
