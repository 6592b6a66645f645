package futures;

public final class Futures {
    private Futures() {
    }

    /** A future that is already done with the value. */
    public static results.RequestResult immediateFuture(Object value) {
        CallbackFuture future = new CallbackFuture();
        future.complete(value, null, false);
        return future;
    }
}
