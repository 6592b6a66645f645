package concurrent;

/** Holds a future that another step waits on. */
public final class FutureHolder {
    public final listenable.PendingResult future;

    public FutureHolder(listenable.PendingResult future) {
        this.future = future;
    }
}
