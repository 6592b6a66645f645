/*
 * Implements a one-shot future. complete records the value, the error and the cancel flag under
 * the object lock, wakes blocked get calls and hands queued listeners to their executors; a
 * listener added after that goes straight to its executor. Both get methods wait on the same
 * monitor, then result turns the stored state into a value, a CancellationException or an
 * ExecutionException that wraps the error.
 */
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that is done once it is given a value, an error or a cancel; then it runs its listeners. */
public class CallbackFuture implements results.RequestResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;

    /** Returns false when the future was already done. */
    public final boolean complete(Object value, Throwable error, boolean cancel) {
        List<Runnable> ready;
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.error = error;
            this.cancelled = cancel;
            // Wakes threads blocked in either get, which wait on this same monitor.
            notifyAll();
            // Listeners are copied and cleared inside the lock but run outside it, so a listener
            // may call back into this future without holding the lock, and none runs twice.
            ready = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The wrapper sends each listener to its executor, whether it is queued now or run at once
        // because the future is already done.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!this.done) {
                this.listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored; this returns false when the future is already done.
        return complete(null, null, true);
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.done;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!this.done) {
            wait();
        }
        return result();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!this.done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            // timedWait releases the monitor; the loop recomputes the time left, so an early
            // wakeup just waits again until the future is done or the deadline passes.
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // Cancel is checked before error, so a cancelled future throws CancellationException even
        // if an error was also stored.
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        return this.value;
    }
}
