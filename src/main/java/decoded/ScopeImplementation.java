package decoded;

import java.util.Map;

/** A decoded scope's members by name. */
public final class ScopeImplementation {
    public final Map byName;

    public ScopeImplementation(Map byName) {
        this.byName = byName;
    }
}
