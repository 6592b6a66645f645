/*
 * Sends one call over a named channel: send encodes the argument list with codec and passes the
 * bytes to messenger under name, then decodes the reply bytes with the same codec and hands the
 * result, together with name, to the callback.
 */
package channels;

import java.util.List;
import messaging.CodecHandle;
import messaging.MessageCodec;
import webview.ReplyCallback;

/** One call over a named message channel. */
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
        this.messenger.send(this.name, this.codec.encode(args), bytes -> reply.reply(this.codec.decode(bytes), this.name));
    }
}
