package codec;

/** A media format: its sample MIME type and its size (-1 when unknown). */
public final class Format {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public Format(String sampleMimeType, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }
}
