package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.google.android.gms.internal.measurement.DebugLog;

/**
 * An encoder over a configured MediaCodec. State is ordinal + 1: 1 CONFIGURED, 2 STARTED, 3 PAUSED,
 * 4 STOPPING, 5 PENDING_START, 6 PENDING_START_PAUSED, 7 PENDING_RELEASE, 8 ERROR, 9 RELEASED.
 */
public final class EncoderImpl {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final MediaFormat format;
    public final Object input;
    public volatile int state = 1;
    public boolean stopRequested;
    public boolean stopOnRelease;
    /** Set when stopping flushed the codec: it is then not reset. */
    public boolean codecDrained;

    public EncoderImpl(String tag, MediaCodec mediaCodec, MediaFormat format, Object input) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.format = format;
        this.input = input;
    }

    public void setState(int state) {
        DebugLog.debug(this.tag, "Transitioning encoder internal state: " + this.state + " --> " + state);
        this.state = state;
    }

    public void startInternal() {
        this.mediaCodec.start();
        this.codecDrained = false;
        setState(2);
    }

    public void pauseInternal() {
        setState(3);
    }

    public void resetCodec() {
        this.mediaCodec.reset();
        this.mediaCodec.configure(this.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void releaseInternal() {
        this.mediaCodec.release();
        setState(9);
    }
}
