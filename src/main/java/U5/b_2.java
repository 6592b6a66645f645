package U5;

/** Handles a message from Dart and answers it through the reply. */
public interface b_2 {
    void c(Object message, camera.callbacks.MessageReply reply);
}
