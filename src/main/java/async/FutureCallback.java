package async;

/** Receives the outcome of a future. */
public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
