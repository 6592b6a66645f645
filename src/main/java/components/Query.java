package components;

/** The components a factory may look up while it builds its own. */
public interface Query {
    Object get(Class type);
}
