/*
 * Bundles a decoded class's type constructor with the decoding context and the proto message it
 * was read from, all three fixed at construction.
 */
package decoded;

import proto.ClassProto;
import serialization.DecodingContext;
import types.TypeConstructorBase;

public final class DecodedClass {
    public final TypeConstructorBase typeConstructor;
    public final DecodingContext context;
    public final ClassProto classProto;

    public DecodedClass(TypeConstructorBase typeConstructor, DecodingContext context, ClassProto classProto) {
        this.typeConstructor = typeConstructor;
        this.context = context;
        this.classProto = classProto;
    }
}
