package tracking;

import media.ChannelItem;

/** Which queue item an event belongs to. */
public final class Token {
    public final ChannelItem item;

    public Token(ChannelItem item) {
        this.item = item;
    }
}
