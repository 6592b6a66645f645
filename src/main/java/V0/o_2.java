package V0;

/** A codec: its MIME type b and the largest size it decodes. */
public final class o_2 {
    public final String b;
    public final int maxWidth;
    public final int maxHeight;

    public o_2(String b, int maxWidth, int maxHeight) {
        this.b = b;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Whether the format's size fits the codec; no performance figures are kept to check. */
    public boolean c(F0.n_2 format, boolean checkPerformance) {
        return format.width <= this.maxWidth && format.height <= this.maxHeight;
    }
}
