/*
 * Links a recording to its setup name, which other threads may update.
 */
package setup;

public final class RecordingSetup {
    public final RecordingImpl recording;
    public volatile String name;

    public RecordingSetup(RecordingImpl recording) {
        this.recording = recording;
    }
}
