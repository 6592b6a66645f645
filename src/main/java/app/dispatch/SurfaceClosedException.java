package app.dispatch;

/** A session could not use a surface because it was already closed. */
public final class SurfaceClosedException extends Exception {
    public final SurfaceHandle surface;

    public SurfaceClosedException(String message, SurfaceHandle surface) {
        super(message);
        this.surface = surface;
    }
}
