package util;

public final class MathUtil {
    private MathUtil() {
    }

    /** a / b rounded up, for positive values. */
    public static int ceilDivide(int a, int b) {
        return a / b + (a % b == 0 ? 0 : 1);
    }
}
