package appinfo;

import android.content.Context;

/** An app instance over its application context. */
public final class AppInstance {
    public final Context applicationContext;

    public AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
