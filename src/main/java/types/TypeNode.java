/*
 * A type node that returns the member scope it was built from.
 */
package types;

import scopes.MemberLookup;

public class TypeNode {
    private final MemberLookup memberScope;

    public TypeNode(MemberLookup memberScope) {
        this.memberScope = memberScope;
    }

    public MemberLookup memberScope() {
        return this.memberScope;
    }
}
