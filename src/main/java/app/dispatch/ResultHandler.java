/*
 * Single-method callback that is handed the sink for an available result.
 */
package app.dispatch;

public interface ResultHandler {
    void onAvailable(ResultSink sink);
}
