package types;

import scopes.MemberLookup;

/** Holds the member scope a type is made from. */
public final class TypeHolder {
    public final MemberLookup value;

    public TypeHolder(MemberLookup value) {
        this.value = value;
    }
}
