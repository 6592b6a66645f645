package proto;

/** A type parameter's proto: annotationIds are name-table indexes of its annotations' classes. */
public final class TypeParameterProto {
    public final int[] annotationIds;

    public TypeParameterProto(int... annotationIds) {
        this.annotationIds = annotationIds;
    }
}
