/*
 * Keeps a type parameter's proto message and the context it was decoded in, alongside its upper
 * bounds, which getUpperBounds returns as the list passed in.
 */
package decoded;

import proto.TypeParameterProto;
import serialization.DecodingContext;

import java.util.List;

public final class DecodedTypeParameter {
    public final DecodingContext context;
    public final TypeParameterProto proto;
    private final List upperBounds;

    public DecodedTypeParameter(DecodingContext context, TypeParameterProto proto, List upperBounds) {
        this.context = context;
        this.proto = proto;
        this.upperBounds = upperBounds;
    }

    public List getUpperBounds() {
        return this.upperBounds;
    }
}
