package unnamed;

/** Result of an {@link HttpHelper} request: the body on success, the exception on failure. */
public class HttpResponse<T> {
    private final T body;
    private final Throwable exception;

    public HttpResponse(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
