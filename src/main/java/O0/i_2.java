package O0;

import futures.CompleterCallback;

/** Releases an audio source, then completes its release future (kind 11 is the only kind). */
public final class i_2 implements Runnable {
    private final audio.AudioRecordingConfig source;
    private final CompleterCallback completer;

    public i_2(int kind, audio.AudioRecordingConfig source, CompleterCallback completer) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    public void run() {
        this.source.release();
        this.completer.set(null);
    }
}
