/*
 * Passes collection through to an upstream session record after wrapping the collector in a
 * CollectorAdapter; getData returns the upstream's data stream unchanged.
 */
package app.runtime;

public final class DelegatingFlow implements store.SessionRecord {
    public final store.SessionRecord upstream;

    public DelegatingFlow(store.SessionRecord upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(functions.BinaryFunction collector, continuations.Suspension continuation) {
        CollectorAdapter adapter = new CollectorAdapter(collector, null);
        return this.upstream.collect(adapter, continuation);
    }

    @Override
    public final flow.DataStream getData() {
        return this.upstream.getData();
    }
}
