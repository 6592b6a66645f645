/*
 * Holds an AudioRecord, atomic started and released flags, and the silence callback and executor
 * that RecordingCallback reads when the recording configuration changes.
 */
package audio;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

/** An audio stream over an AudioRecord, with the callback told of its silencing. */
public final class AudioCallbackState {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    /**
     * Volatile so that a write made on one thread is seen by RecordingCallback when it reads these
     * two fields.
     */
    public volatile collect.SurfaceSink callback;
    public volatile executors.AudioExecutor executor;
    public RecordingCallback recordingCallback;

    public AudioCallbackState(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        if (this.released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
