/*
 * Holds one flag, fixed at construction, saying whether collection is enabled.
 */
package events;

public final class CollectionConfig {
    public final boolean enabled;

    public CollectionConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
