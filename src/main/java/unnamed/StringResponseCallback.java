package unnamed;

/** Callback of {@link HttpHelper} for a text body; every method runs on the main thread. */
public abstract class StringResponseCallback {
    public abstract void onSuccess(HttpResponse<String> response);

    public void onError(HttpResponse<String> response) {
    }

    /** Called after onSuccess or onError. */
    public void onFinish() {
    }
}
