/*
 * Looks up the BiometricManager system service for the given context.
 */
package plugin.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class BiometricManagers {
    private BiometricManagers() {
    }

    public static BiometricManager from(Context context) {
        return context.getSystemService(BiometricManager.class);
    }
}
