package r7;

/** A class id. */
public final class b_2 {
}
