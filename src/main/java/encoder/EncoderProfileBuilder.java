/*
 * Mutable holder for EncoderProfile settings: callers set each public field directly, then build
 * copies them into a new profile, so one builder can produce several.
 */
package encoder;

import android.util.Size;

public final class EncoderProfileBuilder {
    public String mimeType;
    public int profile;
    public int inputTimebase;
    public Size resolution;
    public int colorFormat;
    public EncoderStatus dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int keyFrameInterval;
    public int bitrate;

    public EncoderProfile build() {
        return new EncoderProfile(this);
    }
}
