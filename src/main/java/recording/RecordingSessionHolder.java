/*
 * Wraps a recording state so that result handlers can reach it through this holder.
 */
package recording;

public final class RecordingSessionHolder {
    public final RecordingState recordingState;

    public RecordingSessionHolder(RecordingState recordingState) {
        this.recordingState = recordingState;
    }
}
