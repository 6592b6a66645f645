package media;

import camerastate.ZoomSnapshot;
import control.CaptureControl;
import control.ZoomImpl;
import control.ZoomValues;

/** A camera's zoom: the current values, the published state and how zoom is applied. */
public final class ZoomStateHolder {
    public final CaptureControl captureControl;
    public final ZoomImpl zoomImpl;
    public final executors.AudioExecutor executor;
    public final ZoomValues zoomValues = new ZoomValues();
    public boolean active;
    /** The last state published to observers. */
    public ZoomSnapshot liveState;

    public ZoomStateHolder(CaptureControl captureControl, ZoomImpl zoomImpl, executors.AudioExecutor executor) {
        this.captureControl = captureControl;
        this.zoomImpl = zoomImpl;
        this.executor = executor;
    }

    public final void updateLiveState(ZoomSnapshot state) {
        this.liveState = state;
    }
}
