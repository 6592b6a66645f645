package capture;

import android.util.Log;
import java.util.ArrayList;
import java.util.Map;
import core.UseCaseState;

/** A camera's capture session over its registered use cases. */
public final class CaptureSession {
    public final UseCaseRegistry registry = new UseCaseRegistry();
    /** The use cases that are both active and attached, as of the last refresh. */
    public final ArrayList<String> activeUseCases = new ArrayList<>();

    public final void log(String message, Throwable error) {
        Log.d("Camera", message, error);
    }

    public final void refreshState() {
        this.activeUseCases.clear();
        for (Map.Entry<String, UseCaseState> entry : this.registry.entries.entrySet()) {
            if (entry.getValue().active && entry.getValue().attached) {
                this.activeUseCases.add(entry.getKey());
            }
        }
    }
}
