/*
 * Narrows recording configuration updates down to its own AudioRecord and dispatches the silenced
 * flag asynchronously.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/** Tells the stream's callback, on its executor, whether this AudioRecord's client is silenced. */
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioCallbackState state;

    public RecordingCallback(AudioCallbackState state) {
        this.state = state;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            // Matches on the audio session id, so other clients' configurations are skipped and
            // only the first match is acted on.
            if (config.getClientAudioSessionId() == this.state.audioRecord.getAudioSessionId()) {
                boolean silenced = config.isClientSilenced();
                // Read once so the queued task uses the callback that is current now, not one set
                // later.
                collect.SurfaceSink callback = this.state.callback;
                this.state.executor.execute(() -> callback.onSilenceStateChanged(silenced));
                return;
            }
        }
    }
}
