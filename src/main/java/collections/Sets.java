package collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {
    private Sets() {
    }

    /** A new set of first's elements and then second's, without repeats. */
    public static Set union(Collection first, Collection second) {
        Set result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}
