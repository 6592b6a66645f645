package channel;

/** The event sink that config updates and their errors go to. */
public interface AnalyticsLogger extends messaging.MessageSink {
    void error(String code, String message, Object details);
}
