/*
 * Static helpers that throw NullPointerException with a descriptive message on a null value,
 * compare values null-safely, and report an unset lateinit property.
 */
package internal;

import kotlin.UninitializedPropertyAccessException;

/** Null and equality checks shared by the compiled Kotlin call sites. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNull(Object value, String name) {
        // Throws the same message as checkParameterNotNull, naming name as the parameter.
        checkParameterNotNull(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals decides, so areEqual(null, null) is true
        // and areEqual("a", null) calls "a".equals(null).
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String property) {
        // Always throws; callers use it as a statement where a lateinit value is read unset.
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
