package naming;

/** A class id. */
public final class ClassId {
}
