package b5;

/** A payload handed to a success continuation. */
public final class e_2 {
}
