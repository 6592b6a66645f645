package camera;

/** The operation was cancelled; callers report it as a null success. */
public final class OperationCanceledException extends Exception {
}
