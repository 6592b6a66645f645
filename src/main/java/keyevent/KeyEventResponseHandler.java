package keyevent;

/** Told whether Dart handled a key event. */
public interface KeyEventResponseHandler {
    void onKeyEventHandled(boolean handled);
}
