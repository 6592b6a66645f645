package errors;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    /** An error type of kind, its message naming argument. */
    public static ErrorType create(ErrorKind kind, String argument) {
        return new ErrorType(String.format(kind.debugMessage, argument));
    }
}
