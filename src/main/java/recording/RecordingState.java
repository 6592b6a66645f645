/*
 * Holds a recorder's encoder setup: the encoder factory, the two executors, the media spec
 * reference, the capability map and a quirk flag. It also keeps volatile fields for the current
 * encoder session, its profile, the encoder and any setup error. The constructor starts a session
 * from the factory and executors. A ResultHandler stores an encoder or an error here only while
 * its session is still encoderSession.
 */
package recording;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** A recorder's encoder setup. videoCapabilities maps a resolution to the camera's record for it. */
public final class RecordingState {
    /** Makes an encoder from its profile. */
    public final Function videoEncoderFactory;
    public final Executor sequentialExecutor;
    public final Executor ioExecutor;
    public final AtomicReference mediaSpec;
    public final Map videoCapabilities;
    public final boolean dataSpaceQuirkEnabled;
    /**
     * Compared by identity, so replacing the session makes handlers that hold the old one drop
     * their results.
     */
    public volatile camera.SessionState encoderSession;
    public volatile encoder.EncoderProfile encoderConfig;
    public volatile Object videoEncoder;
    public volatile Throwable setupError;

    public RecordingState(Function videoEncoderFactory, Executor sequentialExecutor, Executor ioExecutor, AtomicReference mediaSpec, Map videoCapabilities, boolean dataSpaceQuirkEnabled) {
        this.videoEncoderFactory = videoEncoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.ioExecutor = ioExecutor;
        this.mediaSpec = mediaSpec;
        this.videoCapabilities = videoCapabilities;
        this.dataSpaceQuirkEnabled = dataSpaceQuirkEnabled;
        this.encoderSession = new camera.SessionState(videoEncoderFactory, sequentialExecutor, ioExecutor);
    }

    /**
     * Returns whatever the reference holds right now, or null if nothing was set.
     */
    public static Object currentValue(AtomicReference observable) {
        return observable.get();
    }
}
