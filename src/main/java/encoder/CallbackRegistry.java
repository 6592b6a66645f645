package encoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listeners.ObservedState;

/** The encoder-state listeners with their executors, and the current state. */
public final class CallbackRegistry {
    public final Map listeners = new ConcurrentHashMap();
    public volatile ObservedState currentState;

    public CallbackRegistry(ObservedState currentState) {
        this.currentState = currentState;
    }
}
