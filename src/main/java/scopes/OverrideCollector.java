package scopes;

import model.CallableEntry;

import java.util.List;

/** Adds the overrides generated for scope to target. */
public final class OverrideCollector {
    private final List target;

    public OverrideCollector(List target, GeneratedMembersScope scope) {
        this.target = target;
    }

    public void addFakeOverride(CallableEntry override) {
        this.target.add(override);
    }
}
