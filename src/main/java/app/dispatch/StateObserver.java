package app.dispatch;

/** Observes a LiveData: accept() receives each value. */
public interface StateObserver extends java.util.function.Consumer {
}
