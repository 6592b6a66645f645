package camerastate;

/** The screen flash UI: apply lights the screen until the deadline and tells the listener (if any) once it is lit. */
public final class ScreenFlashWrapper {
    /** When the applied flash expires, in System.currentTimeMillis() time; 0 until applied. */
    public long deadline;

    public final void apply(long deadline, ScreenFlashListener listener) {
        this.deadline = deadline;
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
