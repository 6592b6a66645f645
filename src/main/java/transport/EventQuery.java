package transport;

/** Selects the stored events of one backend and origin. */
public final class EventQuery {
    public final String backend;
    public final origin.EventOrigin origin;

    public EventQuery(String backend, origin.EventOrigin origin) {
        this.backend = backend;
        this.origin = origin;
    }

    public final EventQuery withOrigin(origin.EventOrigin origin) {
        return new EventQuery(this.backend, origin);
    }
}
