/*
 * Stores the first completion under its lock and ignores later ones. Handlers queued before
 * completion run once afterwards, outside the lock, and handlers added later run at once on the
 * calling thread. Each handler receives the error, which is null on success.
 */
package jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A deferred value: completes once with a value or a failure, then runs its handlers. */
public final class CompletableDeferred implements Job {
    private final List<Consumer<Throwable>> handlers = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public void complete(Object value, Throwable error) {
        List<Consumer<Throwable>> ready;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            this.value = value;
            this.error = error;
            // Handlers are copied and cleared inside the lock, so each queued handler runs exactly
            // once even if complete is called again.
            ready = new ArrayList<>(this.handlers);
            this.handlers.clear();
        }
        for (Consumer<Throwable> handler : ready) {
            handler.accept(error);
        }
    }

    /**
     * Returns null both before completion and after a failure, so a null here does not mean a null
     * value was completed.
     */
    public synchronized Object getCompleted() {
        return this.value;
    }

    @Override
    public void invokeOnCompletion(Consumer<Throwable> handler) {
        synchronized (this) {
            if (!this.done) {
                this.handlers.add(handler);
                return;
            }
        }
        handler.accept(this.error);
    }
}
