/*
 * Owns a single EventQueueBridge, created along with each instance.
 */
package connector;

import bridge.EventQueueBridge;

public final class ConnectorInstance {
    public final EventQueueBridge bridge = new EventQueueBridge();
}
