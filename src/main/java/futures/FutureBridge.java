/*
 * Copies a PendingResult's outcome into a CompleterCallback once it finishes.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import listenable.PendingResult;

public final class FutureBridge {
    private FutureBridge() {
    }

    /** Completes the completer with the future's value, error or cancel once the future is done. */
    public static void propagate(PendingResult future, CompleterCallback completer) {
        // The listener runs inline; an ExecutionException is unwrapped so the completer fails with
        // the original cause, and a cancel cancels the completer's future instead of failing it.
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException e) {
                completer.future.cancel(false);
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, Runnable::run);
    }
}
