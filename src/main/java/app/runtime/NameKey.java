/*
 * Wraps a non-null name as a key. Equality, hash code and string form all come from the name
 * alone, so keys with equal names act as one key in hashed collections.
 */
package app.runtime;

import internal.KotlinChecks;

public final class NameKey {
    public final String name;

    public NameKey(String name) {
        KotlinChecks.checkParameterNotNull(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NameKey) {
            String otherName = ((NameKey) other).name;
            return KotlinChecks.areEqual(this.name, otherName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
