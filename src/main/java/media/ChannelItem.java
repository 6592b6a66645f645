package media;

/** An item of a playback queue, known by identity. */
public final class ChannelItem {
}
