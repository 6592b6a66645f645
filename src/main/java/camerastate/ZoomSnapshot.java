package camerastate;

/** A zoom state that does not change. */
public final class ZoomSnapshot {
    public final float ratio;

    public ZoomSnapshot(float ratio) {
        this.ratio = ratio;
    }

    public static ZoomSnapshot of(control.ZoomValues values) {
        return new ZoomSnapshot(values.ratio);
    }
}
