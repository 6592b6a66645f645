package concurrency;

/** The dispatcher a request's work is sent to. */
public interface TaskDispatcher {
}
