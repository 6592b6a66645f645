/*
 * Exposes a session's data stream and a suspending collect that takes a collector.
 */
package store;

public interface SessionRecord {
    Object collect(functions.BinaryFunction collector, continuations.Suspension continuation);

    flow.DataStream getData();
}
