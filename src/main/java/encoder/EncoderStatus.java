package encoder;

/** A data space, known by identity. */
public final class EncoderStatus {
    public static final EncoderStatus UNSPECIFIED = new EncoderStatus();
    /** BT.709 limited range, for codecs that mishandle an unspecified one. */
    public static final EncoderStatus FALLBACK = new EncoderStatus();

    private EncoderStatus() {
    }
}
