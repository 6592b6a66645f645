package app.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

import outcome.AuthResult;
import plugin.biometric.AuthResultCallback;

public final class RemoteConfigManager {
    /** Posts to the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Fails the callback with a RemoteConfigException carrying the exception's message. */
    public static void reportError(AuthResultCallback callback, Exception exception) {
        String message = exception.getMessage();
        HashMap details = new HashMap();
        details.put("code", "unknown");
        details.put("message", message);
        callback.onResult(new AuthResult(null, new RemoteConfigException(message, details)));
    }
}
