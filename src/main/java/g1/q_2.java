package g1;

/** Parses a loaded stream. */
public interface q_2 {
    Object f(android.net.Uri uri, K0.j_2 input) throws java.io.IOException;
}
