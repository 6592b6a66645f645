package tracking;

/** An analytics event of a kind. */
public class Event {
    public final int kind;

    public Event(int kind) {
        this.kind = kind;
    }
}
