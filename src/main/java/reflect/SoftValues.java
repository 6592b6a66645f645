package reflect;

import java.lang.ref.SoftReference;

public final class SoftValues {
    private SoftValues() {
    }

    /** Holds value only as long as memory allows. */
    public static SoftReference of(Object value) {
        return new SoftReference(value);
    }
}
