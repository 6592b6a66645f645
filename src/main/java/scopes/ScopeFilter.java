/*
 * Filters descriptors down to those of the stored kind, building a new list and leaving the input
 * unchanged.
 */
package scopes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Keeps the descriptors of one kind from a scope. */
public final class ScopeFilter {
    public final MemberLookup scope;
    public final Class kind;

    public ScopeFilter(MemberLookup scope, Class kind) {
        this.scope = scope;
        this.kind = kind;
    }

    public List transform(Collection descriptors) {
        List result = new ArrayList();
        for (Object descriptor : descriptors) {
            // isInstance also keeps subclasses of kind and drops null entries; for example, a kind
            // of Object keeps every non-null descriptor.
            if (this.kind.isInstance(descriptor)) {
                result.add(descriptor);
            }
        }
        return result;
    }
}
