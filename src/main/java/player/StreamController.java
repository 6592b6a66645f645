/*
 * Holds the StreamComponents it was constructed with.
 */
package player;

public final class StreamController {
    public final components.StreamComponents components;

    public StreamController(components.StreamComponents components) {
        this.components = components;
    }
}
