package audio;

import java.util.concurrent.Executor;

/** An audio source's callback setup; state is ordinal + 1 (1 configured, 2 started, 3 released). */
public final class AudioRecordingConfig {
    public volatile int state = 1;
    public Executor callbackExecutor;
    public results.ResultHandler callback;
}
