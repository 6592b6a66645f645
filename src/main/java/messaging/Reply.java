package messaging;

/** Receives Dart's reply to a message. */
public interface Reply {
    void reply(Object reply);
}
