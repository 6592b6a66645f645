package audio;

import java.util.concurrent.Executor;

/** An audio source whose work runs on its executor; state is ordinal + 1 (1 configured, 2 started, 3 released). */
public final class AudioRecordingConfig {
    public final Executor executor;
    public volatile int state = 1;
    public Executor callbackExecutor;
    public results.ResultHandler callback;

    public AudioRecordingConfig(Executor executor) {
        this.executor = executor;
    }

    public void release() {
        this.state = 3;
    }
}
