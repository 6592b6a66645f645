package encoder;

import android.util.Rational;

/** Encoder settings: r scales timestamps (null: unscaled). */
public final class EncoderSettings {
    public final Rational r;

    public EncoderSettings(Rational r) {
        this.r = r;
    }
}
