package messaging;

/** Handles a message from Dart and answers it through the reply. */
public interface MessageHandler {
    void onMessage(Object message, camera.callbacks.MessageReply reply);
}
