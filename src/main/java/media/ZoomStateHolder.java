package media;

/** Throwaway for DispatchTask 26. */
public class ZoomStateHolder {
    public boolean active;
    public Object zoomValues;
    public Object zoomImpl;
    public Object captureControl;

    public void updateLiveState(camerastate.ZoomSnapshot snapshot) {
        throw new UnsupportedOperationException();
    }
}
