package analytics;

/** The shared analytics logger; its client runs tasks on the measurement client. */
public final class AnalyticsLogger {
    public static AnalyticsLogger instance;
    public final MeasurementSdk client;

    public AnalyticsLogger(MeasurementSdk client) {
        this.client = client;
    }
}
