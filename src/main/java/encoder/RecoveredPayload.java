/*
 * Checked exception wrapping a message and a cause, passed to EncoderCallbacks.onError.
 */
package encoder;

/** An encoder failure. */
public final class RecoveredPayload extends Exception {
    public RecoveredPayload(String message, Throwable cause) {
        super(message, cause);
    }
}
