package types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TypeConstructorBase {
    private final List supertypes;

    public TypeConstructorBase(List supertypes) {
        this.supertypes = supertypes;
    }

    public Collection supertypes() {
        return this.supertypes;
    }

    /** A new list of the supertypes on every call. */
    public Collection computeSupertypes() {
        return new ArrayList(this.supertypes);
    }
}
