package reflection;

/** A reference to a delegated property of a class, by name. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
