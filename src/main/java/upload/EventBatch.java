package upload;

/** An upload's stores: where its events live and where dropped-event counts go. */
public final class EventBatch {
    public final Object eventStore;
    public final Object metricsStore;

    public EventBatch(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
