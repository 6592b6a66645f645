/*
 * Wrapper that only carries an audio stream's shared callback state.
 */
package audio;

public final class AudioStreamHolder {
    public final AudioCallbackState callbackState;

    public AudioStreamHolder(AudioCallbackState callbackState) {
        this.callbackState = callbackState;
    }
}
