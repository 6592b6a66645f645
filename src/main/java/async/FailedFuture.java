package async;

/** A future that has already failed with the given error. */
public final class FailedFuture extends futures.CallbackFuture {
    public final int kind;

    public FailedFuture(int kind, Throwable error) {
        this.kind = kind;
        complete(null, error, false);
    }
}
