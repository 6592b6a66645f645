/*
 * A property declaration whose fakeOverride keeps its name and records this entry as overridden.
 */
package model;

import naming.Identifier;

public final class PropertyEntry extends CallableEntry {
    public PropertyEntry(Identifier name, CallableEntry overridden) {
        super(name, overridden);
    }

    @Override
    public CallableEntry fakeOverride() {
        return new PropertyEntry(getName(), this);
    }
}
