/*
 * A value type for two fetch timing settings in seconds. Equality and hashing both go through
 * asList, so two instances are equal when both longs match in the same order.
 */
package app.tasks;

import internal.KotlinChecks;

import java.util.List;

import collections.ListEncoder;

import text.Formatter;

public final class RemoteConfigSettings {
    public final long fetchTimeoutSeconds;
    public final long minimumFetchIntervalSeconds;

    public RemoteConfigSettings(long fetchTimeoutSeconds, long minimumFetchIntervalSeconds) {
        this.fetchTimeoutSeconds = fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public final List asList() {
        // The longs are boxed in constructor order, and that order defines equals, hashCode and
        // the list form of the settings.
        Long[] values = {this.fetchTimeoutSeconds, this.minimumFetchIntervalSeconds};
        return ListEncoder.asList(values);
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check runs first, so a null argument returns false before the identity check.
        if (!(obj instanceof RemoteConfigSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return KotlinChecks.areEqual(asList(), ((RemoteConfigSettings) obj).asList());
    }

    @Override
    public final int hashCode() {
        return asList().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigPigeonSettings(fetchTimeoutSeconds=");
        sb.append(this.fetchTimeoutSeconds);
        sb.append(", minimumFetchIntervalSeconds=");
        return Formatter.appendAndBuild(sb, this.minimumFetchIntervalSeconds, ")");
    }
}
