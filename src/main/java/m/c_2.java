package m;

import android.hardware.biometrics.BiometricManager;

public final class c_2 {
    private c_2() {
    }

    public static int a(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
