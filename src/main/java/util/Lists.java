package util;

import collections.NoElements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** The same elements with no spare capacity: the shared empty list, a one-element list or the trimmed list. */
    public static List compact(ArrayList list) {
        switch (list.size()) {
            case 0:
                return NoElements.INSTANCE;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                list.trimToSize();
                return list;
        }
    }
}
