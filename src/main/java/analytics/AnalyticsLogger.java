package analytics;

/** The shared analytics logger; its client runs tasks on the measurement client. */
public final class AnalyticsLogger {
    public static AnalyticsLogger instance;
    public final MeasurementSdk client;

    public AnalyticsLogger(MeasurementSdk client) {
        this.client = client;
    }

    /** The shared logger, created on the first call. */
    public static synchronized AnalyticsLogger getInstance(MeasurementSdk client) {
        if (instance == null) {
            instance = new AnalyticsLogger(client);
        }
        return instance;
    }
}
