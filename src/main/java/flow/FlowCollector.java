package flow;

/** A flow collector: emit takes one emitted value. */
public interface FlowCollector {
    Object emit(Object value, continuations.Suspension continuation);
}
