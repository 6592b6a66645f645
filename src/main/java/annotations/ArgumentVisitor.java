/*
 * Callback interface for an annotation's arguments, with one method per kind of value; nested
 * annotations and arrays return their own visitors for their contents.
 */
package annotations;

/** Visits the arguments of an annotation. */
public interface ArgumentVisitor {
    void visit(naming.Name name, Object value);

    ArgumentVisitor visitAnnotation(naming.ClassId classId, naming.Name name);

    ArrayArgumentVisitor visitArray(naming.Name name);

    void visitClassLiteral(naming.Name name, ClassLiteral literal);

    void visitEnum(naming.Name name, naming.ClassId enumClassId, naming.Name entryName);

    void visitEnd();
}
