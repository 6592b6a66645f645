/*
 * Adds each element of an iterable to a collection, in iteration order.
 */
package collections;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static void addAll(Collection target, Iterable elements) {
        for (Object element : elements) {
            target.add(element);
        }
    }
}
