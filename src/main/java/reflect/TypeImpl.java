package reflect;

import functions.Thunk;
import types.TypeNode;

/** A type as reflection shows it; javaType computes the Java type, or is null. */
public final class TypeImpl {
    public final TypeNode type;
    public final Thunk javaType;

    public TypeImpl(TypeNode type, Thunk javaType) {
        this.type = type;
        this.javaType = javaType;
    }
}
