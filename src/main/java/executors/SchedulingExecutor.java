package executors;

import android.os.Handler;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs tasks after a delay on a Handler's thread; a cancelled task does not run. */
public final class SchedulingExecutor {
    public final Handler handler;

    public SchedulingExecutor(Handler handler) {
        this.handler = handler;
    }

    public final Future schedule(Runnable task, long delay, TimeUnit unit) {
        FutureTask future = new FutureTask(task, null);
        this.handler.postDelayed(future, unit.toMillis(delay));
        return future;
    }
}
