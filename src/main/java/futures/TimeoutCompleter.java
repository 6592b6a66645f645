/*
 * Bridges a held future into a completer with a deadline: a scheduled task fails the completer
 * with a TimeoutException after millis, while a listener on the future cancels that task and
 * copies the outcome across. Whichever comes first wins, because the completer's future accepts
 * only its first completion.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Mirrors the held future into the completer, or fails it with a TimeoutException after millis. */
public final class TimeoutCompleter implements concurrent.CompleterSource {
    public final concurrent.FutureHolder input;
    public final ScheduledExecutorService scheduler;
    public final long millis;

    /** kind 1 (failing on timeout) is the only kind. */
    public TimeoutCompleter(concurrent.FutureHolder input, ScheduledExecutorService scheduler, long millis, int kind) {
        this.input = input;
        this.scheduler = scheduler;
        this.millis = millis;
    }

    @Override
    public final Object attachCompleter(CompleterCallback completer) {
        listenable.PendingResult future = this.input.future;
        Future timeout = this.scheduler.schedule(() -> completer.setException(new TimeoutException("Future[" + future + "] is not done within " + this.millis + " ms.")), this.millis, TimeUnit.MILLISECONDS);
        future.addListener(() -> {
            // Cancelling may come too late; if the timeout already fired, the later set or
            // setException returns false and is ignored.
            timeout.cancel(false);
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
        return "TimeoutFuture[" + future + "]";
    }
}
