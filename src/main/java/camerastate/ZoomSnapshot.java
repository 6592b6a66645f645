package camerastate;

/** Throwaway for DispatchTask 26. */
public class ZoomSnapshot {
    public float ratio;

    public static ZoomSnapshot of(control.ZoomValues values) {
        throw new UnsupportedOperationException();
    }
}
