package collections;

import java.util.Collection;

public final class Sizes {
    private Sizes() {
    }

    /** The size of a collection, or fallback for any other iterable. */
    public static int sizeOrDefault(Iterable elements, int fallback) {
        return elements instanceof Collection ? ((Collection) elements).size() : fallback;
    }
}
