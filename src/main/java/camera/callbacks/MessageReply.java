package camera.callbacks;

/** Sends the answer to a message back to Dart. */
public interface MessageReply {
    void reply(Object reply);
}
