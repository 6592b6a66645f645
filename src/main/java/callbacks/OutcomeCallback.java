package callbacks;

/** Told of an outcome: a value or a failure. */
public interface OutcomeCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
