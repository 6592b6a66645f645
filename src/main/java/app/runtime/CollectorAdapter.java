package app.runtime;

/** Hands each value of an upstream flow on to the caller's collector. */
public final class CollectorAdapter implements functions.BinaryFunction {
    public final functions.BinaryFunction collector;

    public CollectorAdapter(functions.BinaryFunction collector, Object context) {
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return this.collector.invoke(value, continuation);
    }
}
