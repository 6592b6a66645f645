package fetch;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Fetches queue items ahead of playback and keeps the timeline they play on. */
public final class FetchService implements player.TimerHost {
    public final Set fetched = new CopyOnWriteArraySet();
    public volatile Object timeline;

    @Override
    public Object getTimeline() {
        return this.timeline;
    }
}
