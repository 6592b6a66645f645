package app.tasks;

import android.os.Handler;
import android.os.Looper;

public final class RemoteConfigManager {
    /** Posts to the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
