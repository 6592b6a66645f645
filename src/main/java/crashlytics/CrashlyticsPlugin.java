package crashlytics;

public final class CrashlyticsPlugin {
    /** The reporter's own setting if one was made, else the app's data collection default. */
    public static Boolean isCollectionEnabled(CrashlyticsPlugin plugin, appinfo.FirebaseAppInfo app) {
        Boolean enabled = crashreports.CrashReporter.getInstance().collectionEnabled;
        return enabled != null ? enabled : app.dataCollectionDefaultEnabled;
    }
}
