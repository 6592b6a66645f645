/*
 * Reads the device's Android SDK level once, when the class initialises.
 */
package util;

import android.os.Build;

public final class Util {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private Util() {
    }
}
