package camera;

/** A surface request: markDone() marks it done, completer completes its future. */
public final class SurfaceRequestStatus {
    public final futures.CompleterCallback completer = new futures.CompleterCallback();
    public boolean done;

    public final void markDone() {
        this.done = true;
    }
}
