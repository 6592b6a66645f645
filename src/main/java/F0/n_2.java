package F0;

/** A media format: its sample MIME type n and its size (-1 when unknown). */
public final class n_2 {
    public final String n;
    public final int width;
    public final int height;

    public n_2(String n, int width, int height) {
        this.n = n;
        this.width = width;
        this.height = height;
    }
}
