package control;

import collect.ItemUtils;
import media.ChannelItem;

/** Picks the queue item to fetch ahead of playback. */
public final class Preloader {
    public final fetch.PreloadIndex preloadIndex;
    public ItemUtils items;
    public ChannelItem firstItem;
    public ChannelItem currentItem;
    public ChannelItem target;
    public Object timeline;

    public Preloader(fetch.PreloadIndex preloadIndex) {
        this.preloadIndex = preloadIndex;
    }

    /** The first item not yet fetched, from preloadIndex.offset places after the first item on; null if none. */
    public static ChannelItem resolveTarget(fetch.FetchService fetchService, ItemUtils items, ChannelItem first, fetch.PreloadIndex preloadIndex) {
        for (int i = Math.max(0, items.indexOf(first) + preloadIndex.offset); i < items.size(); i++) {
            if (!fetchService.fetched.contains(items.get(i))) {
                return (ChannelItem) items.get(i);
            }
        }
        return null;
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
