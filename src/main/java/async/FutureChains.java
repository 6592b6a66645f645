package async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import futures.CallbackFuture;
import futures.CompleterCallback;
import futures.FutureBridge;
import listenable.PendingResult;

public final class FutureChains {
    private FutureChains() {
    }

    /** Once the future is done, runs the callback's onSuccess or onFailure on the executor. */
    public static void addCallback(PendingResult future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A future that mirrors the source; cancelling it leaves the source alone. */
    public static PendingResult wrap(CallbackFuture source) {
        CompleterCallback view = new CompleterCallback();
        FutureBridge.propagate(source, view);
        return view.future;
    }
}
