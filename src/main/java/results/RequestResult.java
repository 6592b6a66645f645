package results;

/** The result of a camera request: a pending result. */
public interface RequestResult extends listenable.PendingResult {
}
