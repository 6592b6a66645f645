package annotations;

import builtins.BuiltinsInstance;

/** An annotation of a built-in class, known by its qualified name. */
public final class AnnotationRef {
    public final BuiltinsInstance builtIns;
    public final String fqName;

    public AnnotationRef(BuiltinsInstance builtIns, String fqName) {
        this.builtIns = builtIns;
        this.fqName = fqName;
    }
}
