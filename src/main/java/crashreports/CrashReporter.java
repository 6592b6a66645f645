package crashreports;

/** The default app's crash reporter. A null collection setting defers to the app's default. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public volatile Boolean collectionEnabled;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setCollectionEnabled(Boolean enabled) {
        this.collectionEnabled = enabled;
    }
}
