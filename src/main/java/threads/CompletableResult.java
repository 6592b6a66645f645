package threads;

import completion.ResultCompleter;
import futures.CallbackFuture;

/** A future completed once, with a value or an exception; later calls are ignored. */
public final class CompletableResult extends CallbackFuture implements ResultCompleter {
    @Override
    public final void complete(Object value) {
        complete(value, null, false);
    }

    @Override
    public final void fail(Exception error) {
        complete(null, error, false);
    }
}
