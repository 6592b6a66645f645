package capture;

import android.hardware.camera2.TotalCaptureResult;

/** True when the result is the one it waited for; it is then removed. */
public interface CaptureFilter {
    boolean matches(TotalCaptureResult result);
}
