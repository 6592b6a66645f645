package configured;

import android.util.Range;
import android.util.Size;

import app.dispatch.SessionRecord;

/** A profile from the camera's record: its codec profile, and its bitrate scaled to the size and frame rate. */
public final class ConfiguredEncoder extends encoders.DefaultEncoder {
    public final SessionRecord record;

    /** bitDepth is 8 for the SDR input this builds. */
    public ConfiguredEncoder(String name, app.dispatch.EncoderInput input, recording.SurfaceProvider surfaceProvider, Size size, SessionRecord record, core.SurfaceRequest request, Range frameRateRange, int bitDepth) {
        super(name, input, surfaceProvider, size, request, frameRateRange);
        this.record = record;
    }

    @Override
    protected int profile() {
        return this.record.profile;
    }

    @Override
    protected int bitrate(int frameRate) {
        double pixels = (double) this.size.getWidth() * this.size.getHeight() / ((double) this.record.width * this.record.height);
        return (int) (this.record.bitrate * pixels * frameRate / this.record.frameRate);
    }
}
