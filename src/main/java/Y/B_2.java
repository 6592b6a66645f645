package Y;

import android.util.Rational;

/** Encoder settings: r scales timestamps (null: unscaled). */
public final class B_2 {
    public final Rational r;

    public B_2(Rational r) {
        this.r = r;
    }
}
