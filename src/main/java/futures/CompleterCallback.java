package futures;

/** Completes the one future it was made for. */
public final class CompleterCallback {
    public final CallbackFuture future = new CallbackFuture();
    /** The label its resolver gave the future. */
    public Object tag;

    public final boolean set(Object value) {
        return this.future.complete(value, null, false);
    }

    public final boolean setException(Throwable error) {
        return this.future.complete(null, error, false);
    }
}
