package x;

/** A surface request: d() marks it done, k completes its future. */
public final class x0 {
    public final futures.CompleterCallback k = new futures.CompleterCallback();
    public boolean done;

    public final void d() {
        this.done = true;
    }
}
