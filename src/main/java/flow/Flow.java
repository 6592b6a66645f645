package flow;

/** A flow: collect collects it into the collector. */
public interface Flow {
    Object collect(FlowCollector collector, continuations.Suspension continuation);
}
