/*
 * Maps string keys to use-case states, keeping insertion order for iteration.
 */
package capture;

import java.util.LinkedHashMap;
import core.UseCaseState;

public final class UseCaseRegistry {
    public final LinkedHashMap<String, UseCaseState> entries = new LinkedHashMap<>();
}
