package f5;

/** The value a Z_2 is built over. */
public final class j0_2 {
}
