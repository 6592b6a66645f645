package continuations;

/** A source that a success continuation hands on as a completed task. */
public final class SuccessSource {
}
