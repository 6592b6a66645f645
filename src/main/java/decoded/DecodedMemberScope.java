/*
 * Pairs a decoded scope's implementation with two name sets, base and optional, which the
 * constructor stores and the accessors return as given, without copying.
 */
package decoded;

import java.util.Set;

/** optionalNames is null when the names not declared here are unknown. */
public final class DecodedMemberScope {
    public final ScopeImplementation implementation;
    private final Set baseNames;
    private final Set optionalNames;

    public DecodedMemberScope(Set baseNames, ScopeImplementation implementation, Set optionalNames) {
        this.baseNames = baseNames;
        this.implementation = implementation;
        this.optionalNames = optionalNames;
    }

    public Set baseNames() {
        return this.baseNames;
    }

    public Set optionalNames() {
        return this.optionalNames;
    }
}
