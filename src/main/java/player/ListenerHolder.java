package player;

import java.util.concurrent.CopyOnWriteArrayList;

/** The player's listeners; an event goes to each of them. */
public final class ListenerHolder {
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public final void sendEvent(int id, ListenerCall call) {
        for (PlayerListener listener : this.listeners) {
            listener.onEvent(id, call.value);
        }
    }
}
