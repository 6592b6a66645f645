package app.dispatch;

/** A surface a capture session draws on; once closed it stays closed. */
public class SurfaceHandle {
    public boolean closed;

    public void close() {
        this.closed = true;
    }
}
