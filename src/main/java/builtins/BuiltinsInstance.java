/*
 * Resolves built-in classes by qualified name from a map given at construction.
 */
package builtins;

import descriptors.ClassBase;

import java.util.Map;

/** The built-in classes by qualified name. */
public final class BuiltinsInstance {
    private final Map classes;

    public BuiltinsInstance(Map classes) {
        this.classes = classes;
    }

    public ClassBase resolveClass(String fqName) {
        // An unknown name gives null.
        return (ClassBase) this.classes.get(fqName);
    }
}
