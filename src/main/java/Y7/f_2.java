package Y7;

/** A flow collector: a takes one emitted value. */
public interface f_2 {
    Object a(Object value, continuations.Suspension continuation);
}
