package control;

import android.graphics.Rect;

/** Throwaway for DispatchTask 25/26. */
public class ZoomImpl {
    public Rect cropRegion() {
        throw new UnsupportedOperationException();
    }

    public void setZoom(float ratio, futures.CompleterCallback completer) {
        throw new UnsupportedOperationException();
    }
}
