package camera;

import android.os.HandlerThread;
import java.util.concurrent.Executor;

/** A handler thread, once started, and the executor that runs on it. */
public final class WorkerThread {
    public HandlerThread handlerThread;
    public Executor executor;
}
