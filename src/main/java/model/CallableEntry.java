package model;

import naming.Identifier;

/** A function or property; overridden is the inherited member a generated override stands for (null if declared). */
public abstract class CallableEntry extends DeclarationEntry {
    public final CallableEntry overridden;

    protected CallableEntry(Identifier name, CallableEntry overridden) {
        super(name);
        this.overridden = overridden;
    }

    /** A generated override of this member, of the same kind. */
    public abstract CallableEntry fakeOverride();
}
