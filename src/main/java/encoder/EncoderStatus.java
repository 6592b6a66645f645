package encoder;

import android.media.MediaFormat;

/** A data space: color standard, transfer and range. */
public final class EncoderStatus {
    public static final EncoderStatus UNSPECIFIED = new EncoderStatus(0, 0, 0);
    /** BT.709 limited range, for codecs that mishandle an unspecified one. */
    public static final EncoderStatus FALLBACK = new EncoderStatus(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);

    public final int standard;
    public final int transfer;
    public final int range;

    private EncoderStatus(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
