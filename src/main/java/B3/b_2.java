package B3;

import android.content.Context;

/** The context a biometric availability check asks. */
public final class b_2 {
    public final Context a;

    public b_2(Context a) {
        this.a = a;
    }
}
