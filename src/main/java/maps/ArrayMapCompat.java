/*
 * A HashMap built with an initial capacity that adds no behavior of its own.
 */
package maps;

import java.util.HashMap;

public final class ArrayMapCompat extends HashMap {
    public ArrayMapCompat(int capacity) {
        super(capacity);
    }
}
