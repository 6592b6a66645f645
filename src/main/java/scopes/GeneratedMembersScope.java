package scopes;

import descriptors.ClassBase;

import java.util.List;

/** A class's scope of declared functions, to which overrides from its supertypes are added. */
public final class GeneratedMembersScope {
    public final ClassBase containingClass;
    private final List declared;

    public GeneratedMembersScope(ClassBase containingClass, List declared) {
        this.containingClass = containingClass;
        this.declared = declared;
    }

    public List declaredFunctions() {
        return this.declared;
    }
}
