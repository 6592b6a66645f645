package serialization;

import metadata.NameTable;
import names.NameLookup;
import proto.TypeParameterProto;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationLoader {
    /** The names of the annotation classes of a type parameter, in proto order. */
    public List load(TypeParameterProto proto, NameTable names) {
        List result = new ArrayList();
        for (int id : proto.annotationIds) {
            result.add(NameLookup.nameOf(names, id));
        }
        return result;
    }
}
