/*
 * An event's name and metadata map; toBuilder passes the name and this same map to a new
 * EncoderProfileBuilder.
 */
package store;

import java.util.Map;

/** An event's name and metadata. */
public final class EventSummary {
    public final String name;
    public final Map<String, String> metadata;

    public EventSummary(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }

    public final metadata.EncoderProfileBuilder toBuilder() {
        return new metadata.EncoderProfileBuilder(this.name, this.metadata);
    }
}
