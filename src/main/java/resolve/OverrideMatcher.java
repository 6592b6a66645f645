package resolve;

import descriptors.ClassBase;
import internal.KotlinChecks;
import model.CallableEntry;
import model.DeclarationEntry;
import naming.Identifier;
import scopes.OverrideCollector;

import java.util.Collection;

public final class OverrideMatcher {
    public static final OverrideMatcher DEFAULT = new OverrideMatcher();

    /**
     * Hands the collector a generated override of each inherited member that no declared member
     * overrides, a declared member overriding the inherited ones of its name.
     */
    public void generateOverrides(Identifier name, Collection inherited, Collection declared, ClassBase owner,
            OverrideCollector collector) {
        for (Object member : inherited) {
            CallableEntry entry = (CallableEntry) member;
            boolean overridden = false;
            for (Object own : declared) {
                overridden |= KotlinChecks.areEqual(((DeclarationEntry) own).getName(), entry.getName());
            }
            if (!overridden) {
                collector.addFakeOverride(entry.fakeOverride());
            }
        }
    }
}
