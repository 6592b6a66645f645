package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs its listeners on their executors once it is done. */
public interface PendingResult extends Future {
    void addListener(Runnable listener, Executor executor);
}
