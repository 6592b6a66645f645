package store;

/** A stored event: its row id, the query it was loaded for and its content. */
public final class EventRecord {
    public final long id;
    public final transport.EventQuery query;
    public final EventSummary summary;

    public EventRecord(long id, transport.EventQuery query, EventSummary summary) {
        this.id = id;
        this.query = query;
        this.summary = summary;
    }
}
