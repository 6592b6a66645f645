/*
 * Error kinds whose debugMessage is a format string that ErrorTypes.create fills in.
 */
package errors;

public enum ErrorKind {
    CANNOT_COMPUTE_ERASED_BOUND("Cannot compute erased upper bound of a type parameter `%s`");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
