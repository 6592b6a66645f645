package control;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** A camera's controls: its characteristics, zoom, session config and capture-result listeners. */
public final class CaptureControl {
    public final CameraCharacteristics characteristics;
    public final ZoomControl zoomControl;
    public final Set<AfResultListener> listeners = new LinkedHashSet<>();
    /** The id of the last applied session config; capture results carry it as their sequence id. */
    public long sessionId;

    public CaptureControl(CameraCharacteristics characteristics, ZoomImpl zoomImpl) {
        this.characteristics = characteristics;
        this.zoomControl = new ZoomControl(zoomImpl);
    }

    /** Applies the current session config and returns its id. */
    public final synchronized long updateSessionConfig() {
        return ++this.sessionId;
    }

    /** The preferred AF mode if the camera has it, else AUTO (1) if it has that, else OFF (0). */
    public final int getSupportedAfMode(int preferred) {
        int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean hasAuto = false;
        for (int mode : modes == null ? new int[0] : modes) {
            if (mode == preferred) {
                return preferred;
            }
            hasAuto |= mode == 1;
        }
        return hasAuto ? 1 : 0;
    }

    public final synchronized void addListener(AfResultListener listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(AfResultListener listener) {
        this.listeners.remove(listener);
    }

    /** Hands a capture result to the listeners; a listener that is done is removed. */
    public final void onCaptureResult(TotalCaptureResult result) {
        ArrayList<AfResultListener> current;
        synchronized (this) {
            current = new ArrayList<>(this.listeners);
        }
        for (AfResultListener listener : current) {
            if (listener.onCaptureResult(result)) {
                removeListener(listener);
            }
        }
    }
}
