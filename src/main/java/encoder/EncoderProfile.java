/*
 * Immutable video encoder settings, copied field by field from an EncoderProfileBuilder. The
 * constructor is package-private, so profiles come from the builder's build method, and later
 * changes to the builder's fields do not reach an already built profile.
 */
package encoder;

import android.util.Size;

/** A video encoder's settings. */
public final class EncoderProfile {
    public final String mimeType;
    public final int profile;
    public final int inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    /**
     * Compared by identity against EncoderStatus.UNSPECIFIED or FALLBACK, since the private
     * constructor allows no other instances.
     */
    public final EncoderStatus dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int keyFrameInterval;
    public final int bitrate;

    EncoderProfile(EncoderProfileBuilder builder) {
        this.mimeType = builder.mimeType;
        this.profile = builder.profile;
        this.inputTimebase = builder.inputTimebase;
        this.resolution = builder.resolution;
        this.colorFormat = builder.colorFormat;
        this.dataSpace = builder.dataSpace;
        this.frameRate = builder.frameRate;
        this.captureFrameRate = builder.captureFrameRate;
        this.keyFrameInterval = builder.keyFrameInterval;
        this.bitrate = builder.bitrate;
    }
}
