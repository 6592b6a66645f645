/*
 * Pairs a class's type constructor with its member lookup, and builds a new default type on each
 * getDefaultType call by handing that lookup to TypeUtil.of.
 */
package descriptors;

import scopes.MemberLookup;
import types.TypeConstructorBase;
import types.TypeNode;
import types.TypeUtil;

public class ClassBase {
    private final TypeConstructorBase typeConstructor;
    private final MemberLookup memberScope;

    public ClassBase(TypeConstructorBase typeConstructor, MemberLookup memberScope) {
        this.typeConstructor = typeConstructor;
        this.memberScope = memberScope;
    }

    public TypeConstructorBase typeConstructor() {
        return this.typeConstructor;
    }

    public TypeNode getDefaultType() {
        return TypeUtil.of(this.memberScope);
    }
}
