package reflection;

/** A reference to a delegated property of a class. */
public final class PropertyRef {
}
