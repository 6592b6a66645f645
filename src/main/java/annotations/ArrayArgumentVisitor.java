package annotations;

/** Visits the elements of an array argument of an annotation. */
public interface ArrayArgumentVisitor {
    void visit(Object value);

    void visitEnd();
}
