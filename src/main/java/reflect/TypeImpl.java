package reflect;

import functions.Thunk;
import types.TypeNode;

/** A type as reflection shows it. */
public final class TypeImpl {
    public final TypeNode type;

    public TypeImpl(TypeNode type, Thunk javaType) {
        this.type = type;
    }
}
