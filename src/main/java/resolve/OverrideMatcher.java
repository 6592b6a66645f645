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
     * Hands the collector one generated override for the inherited group of this name, unless a
     * declared member of that name overrides it.
     */
    public void generateOverrides(Identifier name, Collection inherited, Collection declared, ClassBase owner,
            OverrideCollector collector) {
        for (Object own : declared) {
            if (KotlinChecks.areEqual(((DeclarationEntry) own).getName(), name)) {
                return;
            }
        }
        collector.addFakeOverride(((CallableEntry) inherited.iterator().next()).fakeOverride());
    }
}
