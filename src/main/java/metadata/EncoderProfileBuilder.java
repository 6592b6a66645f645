/*
 * Collects a name and a mutable copy of the given metadata, lets callers add or overwrite entries,
 * then builds a store.EventSummary from them.
 */
package metadata;

import java.util.HashMap;
import java.util.Map;

/** Builds an event summary from another one plus metadata. */
public final class EncoderProfileBuilder {
    private final String name;
    private final HashMap<String, String> metadata;

    public EncoderProfileBuilder(String name, Map<String, String> metadata) {
        this.name = name;
        // Copied so that additions never change the caller's map.
        this.metadata = new HashMap<>(metadata);
    }

    public final void addMetadata(String name, String value) {
        this.metadata.put(name, value);
    }

    public final store.EventSummary build() {
        return new store.EventSummary(this.name, this.metadata);
    }
}
