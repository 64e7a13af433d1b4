/*
 * Records each post's outcome with the error handler, optionally stores successful data in a
 * result listener, and then signals completion. done() runs once per success and once per failure.
 */
package unnamed;

public class ResultCallback<T> implements Callback<T> {
    public Completion completion;
    public ResultListener<T> listener;
    public ErrorHandler errorListener;

    public ResultCallback(Completion completion, ErrorHandler errorListener) {
        // With no listener, successful data is dropped and only the message is recorded.
        this(completion, null, errorListener);
    }

    public ResultCallback(Completion completion, ResultListener<T> listener, ErrorHandler errorListener) {
        this.completion = completion;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onSuccess(String postId, String message, T data) {
        errorListener.addResult(postId, message);
        if (listener != null) {
            listener.put(postId, data);
        }
        // done() comes after recording, so anything waiting on completion already sees this
        // result.
        completion.done();
    }

    @Override
    public void onFailure(String postId) {
        errorListener.setError(postId);
        completion.done();
    }
}
