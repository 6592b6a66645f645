/*
 * Reflection's view of a type parameter, holding the decoded descriptor it came from.
 */
package reflect;

import decoded.DecodedTypeParameter;

public final class TypeParameterImpl {
    public final DecodedTypeParameter descriptor;

    public TypeParameterImpl(DecodedTypeParameter descriptor) {
        this.descriptor = descriptor;
    }
}
