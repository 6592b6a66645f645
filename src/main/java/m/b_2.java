package m;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class b_2 {
    private b_2() {
    }

    public static BiometricManager a(Context context) {
        return context.getSystemService(BiometricManager.class);
    }
}
