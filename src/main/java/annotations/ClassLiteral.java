package annotations;

/** A class literal value. */
public final class ClassLiteral {
}
