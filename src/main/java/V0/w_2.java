package V0;

/** Scores a codec: higher is preferred. */
public interface w_2 {
    int b(Object codecInfo);
}
