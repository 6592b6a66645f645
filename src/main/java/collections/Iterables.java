package collections;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Iterables {
    private Iterables() {
    }

    /** A new list of first's elements followed by second's. */
    public static List concat(Iterable first, Iterable second) {
        List result = toList(first);
        CollectionUtil.addAll(result, second);
        return result;
    }

    /** The elements in iteration order without repeats. */
    public static Set toSet(Iterable elements) {
        Set result = new LinkedHashSet();
        CollectionUtil.addAll(result, elements);
        return result;
    }

    public static List toList(Iterable elements) {
        List result = new ArrayList();
        CollectionUtil.addAll(result, elements);
        return result;
    }
}
