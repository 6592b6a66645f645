package model;

import naming.Identifier;

/** A named declaration found in a member scope. */
public class DeclarationEntry {
    private final Identifier name;

    public DeclarationEntry(Identifier name) {
        this.name = name;
    }

    public Identifier getName() {
        return this.name;
    }
}
