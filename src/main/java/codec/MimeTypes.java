package codec;

/** MIME type helpers. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** The MIME type of the codec that also decodes the format: Dolby Vision plays on HEVC; else null. */
    public static String alternativeCodecMimeType(Format format) {
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}
