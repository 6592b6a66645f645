package b5;

/** A task result read by a continuation. */
public final class o_2 {
}
