package camera.proxy;

import android.hardware.camera2.CaptureRequest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A camera proxy API over registrar a. */
public final class ProxyApi {
    public final ProxyApiRegistrar a;

    public ProxyApi(ProxyApiRegistrar a) {
        this.a = a;
    }

    /** Capture request options: a fixed copy of the keys and values. */
    public static Map<CaptureRequest.Key<?>, Object> captureRequestOptions(Map<CaptureRequest.Key<?>, Object> options) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }
}
