package control;

/** Throwaway for DispatchTask 26. */
public class ZoomValues {
    public void setZoomRatio(float ratio) {
        throw new UnsupportedOperationException();
    }
}
