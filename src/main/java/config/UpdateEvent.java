package config;

import java.util.Set;

/** The keys a config update changed. */
public final class UpdateEvent {
    public final Set<String> updatedKeys;

    public UpdateEvent(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
