/*
 * Wraps one collection holding all supertypes in a final field.
 */
package types;

import java.util.Collection;

public final class SupertypeSet {
    public final Collection allSupertypes;

    public SupertypeSet(Collection allSupertypes) {
        this.allSupertypes = allSupertypes;
    }
}
