package app.dispatch;

/** Where a result goes once it is available. */
public interface ResultSink {
}
