package codec;

/** A codec: its MIME type and the largest size it decodes. */
public final class CodecInfo {
    public final String mimeType;
    public final int maxWidth;
    public final int maxHeight;

    public CodecInfo(String mimeType, int maxWidth, int maxHeight) {
        this.mimeType = mimeType;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Whether the format's size fits the codec; no performance figures are kept to check. */
    public boolean isFormatSupported(Format format, boolean checkPerformance) {
        return format.width <= this.maxWidth && format.height <= this.maxHeight;
    }
}
