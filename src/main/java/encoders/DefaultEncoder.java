package encoders;

import android.util.Range;
import android.util.Size;

import encoder.EncoderProfileBuilder;

/** Builds a video encoder profile for a surface, at the top of its frame rate range. */
public class DefaultEncoder {
    public final String name;
    public final app.dispatch.EncoderInput input;
    public final recording.SurfaceProvider surfaceProvider;
    public final Size size;
    public final Range frameRateRange;

    public DefaultEncoder(String name, app.dispatch.EncoderInput input, recording.SurfaceProvider surfaceProvider, Size size, core.SurfaceRequest request, Range frameRateRange) {
        this.name = name;
        this.input = input;
        this.surfaceProvider = surfaceProvider;
        this.size = size;
        this.frameRateRange = frameRateRange;
    }

    public encoder.EncoderProfile get() {
        int frameRate = (Integer) this.frameRateRange.getUpper();
        EncoderProfileBuilder builder = new EncoderProfileBuilder();
        builder.mimeType = this.name;
        builder.profile = profile();
        builder.inputTimebase = this.input.timebase;
        builder.resolution = this.size;
        builder.colorFormat = this.surfaceProvider.colorFormat;
        // 8-bit input leaves the data space unspecified.
        builder.dataSpace = encoder.EncoderStatus.UNSPECIFIED;
        builder.frameRate = frameRate;
        builder.captureFrameRate = frameRate;
        builder.keyFrameInterval = 1;
        builder.bitrate = bitrate(frameRate);
        return builder.build();
    }

    /** -1: the codec's default profile. */
    protected int profile() {
        return -1;
    }

    /** A quarter of a bit per pixel and frame. */
    protected int bitrate(int frameRate) {
        return (int) ((long) this.size.getWidth() * this.size.getHeight() * frameRate / 4);
    }
}
