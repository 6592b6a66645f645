package Z5;

import android.hardware.camera2.CaptureRequest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A camera proxy API over registrar a. */
public final class c_2 {
    public final b0_2 a;

    public c_2(b0_2 a) {
        this.a = a;
    }

    /** Capture request options: a fixed copy of the keys and values. */
    public static Map<CaptureRequest.Key<?>, Object> f(Map<CaptureRequest.Key<?>, Object> options) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }
}
