/*
 * Result callback keyed by post id, with message and data on success.
 */
package unnamed;

public interface Callback<T> {
    void onSuccess(String postId, String message, T data);

    void onFailure(String postId);
}
