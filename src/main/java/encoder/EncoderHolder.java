/*
 * Keeps one EncoderImpl reference, fixed when the holder is built.
 */
package encoder;

public final class EncoderHolder {
    public final EncoderImpl encoderImpl;

    public EncoderHolder(EncoderImpl encoderImpl) {
        this.encoderImpl = encoderImpl;
    }
}
