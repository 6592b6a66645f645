package messaging;

import android.util.Log;
import camera.callbacks.ErrorStrings;
import java.util.Arrays;
import java.util.List;

/** A pending reply of kind a: the list b to send, and c, where it goes. */
public final class PendingReply {
    public final int a;
    public final List<Object> b;
    public final Reply c;

    public PendingReply(int a, List<Object> b, Reply c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Sends the failure instead: class name, text, and cause with stack trace. */
    public void a(Throwable error) {
        this.c.reply(Arrays.asList(error.getClass().getSimpleName(), error.toString(),
            ErrorStrings.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
    }
}
