package runnables;

/** Kind 18: hands the observed state's value to the listener. */
public final class NotifyTask implements Runnable {
    public final app.dispatch.Listener listener;
    public final listeners.ObservedState state;

    public NotifyTask(int kind, app.dispatch.Listener listener, listeners.ObservedState state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        this.listener.onNewData(this.state.value);
    }
}
