/*
 * Returns the value unchanged, or throws a NullPointerException with no message when it is null.
 */
package preconditions;

public final class Guard {
    private Guard() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
