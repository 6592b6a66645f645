package platform;

/** Builds the built-ins instance. */
public interface BuiltinsFactory extends functions.Thunk {
}
