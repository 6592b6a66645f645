/*
 * Throws IllegalStateException with the given message when a required condition is false.
 */
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
