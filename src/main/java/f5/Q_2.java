package f5;

import android.content.pm.ApplicationInfo;

public final class Q_2 {
    private Q_2() {
    }

    /** The app's application info. */
    public static ApplicationInfo a(n4.f_2 app) {
        return app.a.getApplicationInfo();
    }
}
