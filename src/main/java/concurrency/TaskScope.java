package concurrency;

/** The scope a request's work runs in. */
public interface TaskScope {
}
