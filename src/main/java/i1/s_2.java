package i1;

/** Told of the first rendered frame (g) and of each dropped frame (s). */
public interface s_2 {
    void g();

    void s();
}
