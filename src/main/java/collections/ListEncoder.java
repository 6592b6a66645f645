package collections;

import java.util.Arrays;
import java.util.List;

public final class ListEncoder {
    private ListEncoder() {
    }

    /** A fixed-size list view over the array. */
    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
