package w7;

/** A class literal value. */
public final class f_2 {
}
