/*
 * Holds one process-wide cached thread pool, which creates threads on demand and reuses idle ones.
 */
package background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "background");
        // Daemon threads, so idle pool threads do not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {
    }

    /** The shared executor for short background work. */
    public static Executor executor() {
        return EXECUTOR;
    }
}
