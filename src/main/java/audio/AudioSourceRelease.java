package audio;

import futures.CompleterCallback;

/** Releases an audio source, then completes its release future (kind 11 is the only kind). */
public final class AudioSourceRelease implements Runnable {
    private final AudioRecordingConfig source;
    private final CompleterCallback completer;

    public AudioSourceRelease(int kind, AudioRecordingConfig source, CompleterCallback completer) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    public void run() {
        this.source.release();
        this.completer.set(null);
    }
}
