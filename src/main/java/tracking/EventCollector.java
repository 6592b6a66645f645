package tracking;

import java.util.concurrent.CopyOnWriteArrayList;
import media.ChannelItem;

/** Reports the player's events, each with the token of its item, to its listeners. */
public final class EventCollector {
    public final Timeline timeline = new Timeline();
    public final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public final Token tokenFor(ChannelItem item) {
        return new Token(item);
    }

    public final Token currentToken() {
        return tokenFor((ChannelItem) this.timeline.currentItem);
    }

    public final void report(Token token, int id, Event event) {
        for (EventListener listener : this.listeners) {
            listener.onEvent(token, id, event);
        }
    }
}
