package core;

/** A camera operation was cancelled before it finished. */
public final class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
