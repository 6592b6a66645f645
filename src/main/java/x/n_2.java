package x;

/** The operation was cancelled; callers report it as a null success. */
public final class n_2 extends Exception {
}
