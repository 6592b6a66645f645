package builtins;

import platform.BuiltinsFactory;

/** initializer is set until the built-ins have been built once. */
public final class BuiltinsHolder {
    public BuiltinsFactory initializer;

    public BuiltinsHolder(BuiltinsFactory initializer) {
        this.initializer = initializer;
    }
}
