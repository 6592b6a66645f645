package app.dispatch;

/** Receives an observed state. */
public interface Listener {
    void onNewData(Object value);
}
