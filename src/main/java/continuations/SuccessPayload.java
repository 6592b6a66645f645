package continuations;

/** A payload handed to a success continuation. */
public final class SuccessPayload {
}
