package C;

/** Information about one camera. */
public interface D_2 {
}
