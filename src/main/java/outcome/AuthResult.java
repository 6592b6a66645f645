package outcome;

/** A call's outcome: its value, or the error it failed with. */
public final class AuthResult {
    public final Object value;
    public final Throwable error;

    public AuthResult(Object value) {
        this(value, null);
    }

    public AuthResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
