package setup;

/** A recording whose output payloads are cached; each invalidate() starts a new version. */
public final class RecordingImpl {
    public final RecordingRegistry registry = new RecordingRegistry();
    /** The payload cache changed since the recording was last rebuilt. */
    public volatile boolean dirty;
    public volatile int version;

    public synchronized void invalidate() {
        this.version++;
    }
}
