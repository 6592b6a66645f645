// Stand-in for Play services' logging helper: writes to android.util.Log and tells the main thread.
package com.google.android.gms.internal.measurement;

import android.os.Looper;
import android.util.Log;

public final class E1_2 {
    private E1_2() {
    }

    public static void h(String tag, String message) {
        Log.d(tag, message);
    }

    public static void T(String tag, String message) {
        Log.w(tag, message);
    }

    public static void u(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** True on the main thread. */
    public static boolean A() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
