package camera.resolution;

import android.util.Size;

/** A resolution filter preferring a size. */
public final class ResolutionFilter {
    public final Size preferredSize;

    public ResolutionFilter(Size preferredSize) {
        this.preferredSize = preferredSize;
    }
}
