package G7;

import futures.CompleterCallback;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/** Completes a completer with a deferred's outcome (kind 1 is the only kind). */
public final class j_2 implements Consumer<Throwable> {
    private final CompleterCallback completer;
    private final V7.d0_2 deferred;

    public j_2(int kind, CompleterCallback completer, V7.d0_2 deferred) {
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
            this.completer.set(((V7.A_2) this.deferred).getCompleted());
        }
    }
}
