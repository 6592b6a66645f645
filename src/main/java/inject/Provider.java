package inject;

/** Provides a value on each get(). */
public interface Provider {
    Object get();
}
