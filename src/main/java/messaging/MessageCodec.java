package messaging;

import java.util.function.Consumer;

/** The messenger the host implements: sends a message under a channel name and hands back the reply bytes. */
public interface MessageCodec {
    void send(String channel, byte[] message, Consumer<byte[]> reply);
}
