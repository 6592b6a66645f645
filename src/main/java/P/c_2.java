package P;

/** A resolution strategy. */
public final class c_2 {
}
