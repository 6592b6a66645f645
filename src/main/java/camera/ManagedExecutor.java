package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** An executor over a service that its owner shuts down under the lock. */
public final class ManagedExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public ManagedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        this.delegate.execute(task);
    }
}
