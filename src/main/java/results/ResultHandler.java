package results;

import recording.RecordingState;

/**
 * Kind 21: the recorder's handler of an encoder session's configure result, which it takes only while
 * the session is still the current one. An audio source also keeps one as its callback (DispatchTask 9).
 */
public final class ResultHandler implements async.FutureCallback {
    public final Object owner;
    public final Object target;

    public ResultHandler(int kind, Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onSuccess(Object value) {
        RecordingState state = ((recording.RecordingSessionHolder) this.owner).recordingState;
        if (state.encoderSession == this.target) {
            state.videoEncoder = value;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        RecordingState state = ((recording.RecordingSessionHolder) this.owner).recordingState;
        if (state.encoderSession == this.target) {
            state.setupError = error;
        }
    }
}
