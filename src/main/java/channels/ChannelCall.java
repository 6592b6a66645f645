package channels;

/** Throwaway: the TaskRunner helper's class replaces it. */
public final class ChannelCall {
    public final messaging.MessageCodec messenger;
    public final String name;
    public final messaging.CodecHandle codec;
    public final Object owner;
    public final int kind;

    public ChannelCall(messaging.MessageCodec messenger, String name, messaging.CodecHandle codec, Object owner, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.owner = owner;
        this.kind = kind;
    }

    public final void send(java.util.List args, webview.ReplyCallback reply) {
        throw new UnsupportedOperationException();
    }
}
