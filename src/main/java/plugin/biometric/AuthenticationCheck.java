/*
 * Passes the authenticator flags to BiometricManager.canAuthenticate and returns its status code
 * unchanged.
 */
package plugin.biometric;

import android.hardware.biometrics.BiometricManager;

public final class AuthenticationCheck {
    private AuthenticationCheck() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
