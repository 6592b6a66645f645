/*
 * A base scope that returns the descriptors it was given; LazyScopeAdapter passes null and
 * overrides the lookup.
 */
package scopes;

import java.util.Collection;

/** A member scope holding its descriptors. */
public class MemberLookup {
    private final Collection descriptors;

    public MemberLookup(Collection descriptors) {
        this.descriptors = descriptors;
    }

    public Collection getContributedDescriptors() {
        return this.descriptors;
    }
}
