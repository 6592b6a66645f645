package P3;

/** Called with a task's failure. */
public interface d_2 {
    void D(Exception error);
}
