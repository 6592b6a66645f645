package types;

import scopes.MemberLookup;

public final class TypeUtil {
    private TypeUtil() {
    }

    /** The plain type whose members are those of scope. */
    public static TypeNode of(MemberLookup scope) {
        return new TypeNode(scope);
    }
}
