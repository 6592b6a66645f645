package serialization;

import naming.ClassIdentifier;

import java.util.Set;

public final class KnownClasses {
    /** Classes never listed as a package's own: the built-in Cloneable. */
    public static final Set IGNORED = Set.of(new ClassIdentifier("kotlin", "Cloneable"));

    private KnownClasses() {
    }
}
