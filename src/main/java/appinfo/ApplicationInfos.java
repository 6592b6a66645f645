/*
 * Static helper that reads the ApplicationInfo from an app's stored application context.
 */
package appinfo;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfos {
    private ApplicationInfos() {
    }

    /** The app's application info. */
    public static ApplicationInfo of(AppInstance app) {
        return app.applicationContext.getApplicationInfo();
    }
}
