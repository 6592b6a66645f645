package relay;

/** A link of a relay chain that keeps the last value it was given. */
public final class Relay {
    public final Object next;
    public Object value;

    public Relay(Object next) {
        this.next = next;
    }

    public final void accept(Object value) {
        this.value = value;
    }
}
