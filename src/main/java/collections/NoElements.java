/*
 * Holds one shared immutable empty list for callers that need no elements.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class NoElements {
    public static final List INSTANCE = Collections.emptyList();

    private NoElements() {
    }
}
