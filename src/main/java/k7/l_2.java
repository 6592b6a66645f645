package k7;

/** Visits the elements of an array argument of an annotation. */
public interface l_2 {
    void visit(Object value);

    void visitEnd();
}
