package control;

import android.hardware.camera2.CameraCharacteristics;

/** Throwaway for DispatchTask 25/26. */
public class CaptureControl {
    public ZoomControl zoomControl;
    public CameraCharacteristics characteristics;

    public long updateSessionConfig() {
        throw new UnsupportedOperationException();
    }

    public int getSupportedAfMode(int mode) {
        throw new UnsupportedOperationException();
    }

    public void addListener(Object listener) {
        throw new UnsupportedOperationException();
    }

    public void removeListener(Object listener) {
        throw new UnsupportedOperationException();
    }

    public static class ZoomControl {
        public Object impl;
    }
}
