package continuations;

/** A task result read by a continuation. */
public final class TaskResult {
}
