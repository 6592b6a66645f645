package keyevent;

/** A key event waiting for Dart's answer; its response handler is told whether it was handled. */
public final class PendingKeyEvent {
    public final KeyEventResponseHandler responseHandler;

    public PendingKeyEvent(KeyEventResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
