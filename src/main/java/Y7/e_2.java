package Y7;

/** A flow: z collects it into the collector. */
public interface e_2 {
    Object z(f_2 collector, continuations.Suspension continuation);
}
