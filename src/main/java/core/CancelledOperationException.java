package core;

/** Throwaway for DispatchTask 25/26. */
public class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
