package inject;

/** A provider; get() comes from Provider. */
public interface ScopedProvider extends Provider {
}
