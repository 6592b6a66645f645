package player;

import media.PlaybackInfo;
import media.VideoSize;
import tracking.EventCollector;

/** The player's state, its listeners and its analytics collector. */
public final class PlayerCore {
    public final ListenerHolder listeners = new ListenerHolder();
    public final EventCollector collector = new EventCollector();
    public VideoSize videoSize;
    public PlaybackInfo playbackInfo;
}
