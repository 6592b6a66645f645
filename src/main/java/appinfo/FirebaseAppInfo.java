/*
 * Registers each app by name in a process-wide map as it is constructed, so getInstance can find
 * the default one; checkNotDeleted throws once the deleted flag is set.
 */
package appinfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An initialized app, known by name; the default one is "[DEFAULT]". */
public final class FirebaseAppInfo {
    /**
     * A second app with the same name replaces the first entry, and ConcurrentHashMap lets
     * construction and lookup happen on different threads at once.
     */
    private static final Map<String, FirebaseAppInfo> APPS = new ConcurrentHashMap<>();

    public final String name;
    public final boolean dataCollectionDefaultEnabled;
    public volatile boolean deleted;

    public FirebaseAppInfo(String name, boolean dataCollectionDefaultEnabled) {
        this.name = name;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
        APPS.put(name, this);
    }

    public static FirebaseAppInfo getInstance() {
        FirebaseAppInfo app = APPS.get("[DEFAULT]");
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return app;
    }

    public void checkNotDeleted() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
