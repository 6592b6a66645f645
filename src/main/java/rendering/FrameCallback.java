package rendering;

/** Told of the first rendered frame and of each dropped frame. */
public interface FrameCallback {
    void onFirstFrameRendered();

    void onFrameDropped();
}
