/*
 * Carries the CollectionConfig an event was created with, fixed at construction.
 */
package events;

public final class EventPayload {
    public final CollectionConfig config;

    public EventPayload(CollectionConfig config) {
        this.config = config;
    }
}
