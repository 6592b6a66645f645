package session;

/** A capture session's state: closed, then released. */
public final class SessionState {
    public boolean closed;
    public boolean released;

    public final void close() {
        this.closed = true;
    }

    /** Releasing is done at once. */
    public final results.RequestResult release() {
        this.released = true;
        return futures.Futures.immediateFuture(null);
    }
}
