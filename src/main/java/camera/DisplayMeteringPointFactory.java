package camera;

import android.view.Display;

/** Makes metering points on a display for a camera, over a preview of the given width and height. */
public final class DisplayMeteringPointFactory {
    public final Display display;
    public final CameraInfo cameraInfo;
    public final float width;
    public final float height;

    public DisplayMeteringPointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        this.display = display;
        this.cameraInfo = cameraInfo;
        this.width = width;
        this.height = height;
    }
}
