package V0;

/** MIME type helpers. */
public final class x_2 {
    private x_2() {
    }

    /** The MIME type of the codec that also decodes the format: Dolby Vision plays on HEVC; else null. */
    public static String b(F0.n_2 format) {
        return "video/dolby-vision".equals(format.n) ? "video/hevc" : null;
    }
}
