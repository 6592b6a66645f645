package core;

import android.util.Size;
import android.util.Range;

/** A surface request as the recorder sees it; serviced once an encoder provides its surface. */
public final class SurfaceStatus {
    public final SurfaceRequest request;
    public final Size size;
    public final Range frameRateRange;
    public volatile boolean serviced;

    public SurfaceStatus(SurfaceRequest request, Size size, Range frameRateRange) {
        this.request = request;
        this.size = size;
        this.frameRateRange = frameRateRange;
    }

    public boolean isServiced() {
        return this.serviced;
    }
}
