/*
 * A function declaration whose fake override is a new FunctionEntry with the same name that points
 * back at this entry.
 */
package model;

import descriptors.SimpleFunctionBase;
import naming.Identifier;

public final class FunctionEntry extends CallableEntry implements SimpleFunctionBase {
    public FunctionEntry(Identifier name, CallableEntry overridden) {
        super(name, overridden);
    }

    @Override
    public CallableEntry fakeOverride() {
        return new FunctionEntry(getName(), this);
    }
}
