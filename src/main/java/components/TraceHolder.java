/*
 * Holds the CallableHandler that produces a component from a Query.
 */
package components;

/** A component's factory. */
public final class TraceHolder {
    public final CallableHandler factory;

    public TraceHolder(CallableHandler factory) {
        this.factory = factory;
    }
}
