package scopes;

import model.CallableEntry;

import java.util.List;

/** Adds the overrides generated for scope to target. */
public final class OverrideCollector {
    private final List target;
    private final GeneratedMembersScope scope;

    public OverrideCollector(List target, GeneratedMembersScope scope) {
        this.target = target;
        this.scope = scope;
    }

    public void addFakeOverride(CallableEntry override) {
        this.target.add(override);
    }
}
