/*
 * Receives a per-post result message or marks a post as failed.
 */
package unnamed;

public interface ErrorHandler {
    void addResult(String postId, String message);

    void setError(String postId);
}
