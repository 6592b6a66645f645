package flow;

/** Hands each value on to its collector unchanged (kind 0 is the only kind). */
public final class PassThroughCollector implements FlowCollector {
    public final FlowCollector collector;

    public PassThroughCollector(FlowCollector collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, continuations.Suspension continuation) {
        return this.collector.emit(value, continuation);
    }
}
