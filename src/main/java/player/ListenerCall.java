package player;

/** An event's value for the player's listeners. */
public final class ListenerCall {
    public final Object value;

    public ListenerCall(Object value) {
        this.value = value;
    }
}
