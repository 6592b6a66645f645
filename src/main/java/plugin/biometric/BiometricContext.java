package plugin.biometric;

import android.content.Context;

/** The context a biometric availability check asks. */
public final class BiometricContext {
    public final Context context;

    public BiometricContext(Context context) {
        this.context = context;
    }
}
