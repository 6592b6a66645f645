/*
 * Turns a job's completion into a completer's outcome. A cancellation cancels the completer's
 * future. Any other failure becomes the completer's exception. A null error means success, and the
 * deferred's completed value is set.
 */
package jobs;

import futures.CompleterCallback;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/** Completes a completer with a deferred's outcome (kind 1 is the only kind). */
public final class DeferredCompletion implements Consumer<Throwable> {
    private final CompleterCallback completer;
    private final Job deferred;

    public DeferredCompletion(int kind, CompleterCallback completer, Job deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public void accept(Throwable error) {
        if (error instanceof CancellationException) {
            this.completer.future.cancel(false);
        } else if (error != null) {
            this.completer.setException(error);
        } else {
            this.completer.set(((CompletableDeferred) this.deferred).getCompleted());
        }
    }
}
