package loader;

/** A load a loader runs. */
public interface Loadable {
}
