package channels;

import messaging.CodecHandle;
import messaging.MessageCodec;
import webview.ReplyCallback;

import java.util.List;

// Throwaway copy so this branch compiles; the TaskRunner branch owns the real one.
public final class ChannelCall {
    public final MessageCodec messenger;
    public final String name;
    public final CodecHandle codec;
    public final Object owner;
    public final int kind;

    public ChannelCall(MessageCodec messenger, String name, CodecHandle codec, Object owner, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.owner = owner;
        this.kind = kind;
    }

    public final void send(List args, ReplyCallback reply) {
        throw new UnsupportedOperationException();
    }
}
