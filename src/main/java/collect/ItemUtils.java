/*
 * Base of the item lists: builder starts an empty PlaybackRequest, and copyOf returns an ItemList
 * unchanged, otherwise snapshots the collection's array.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list of items. */
public abstract class ItemUtils extends AbstractList {
    public static PlaybackRequest builder() {
        return new PlaybackRequest();
    }

    public static ItemList copyOf(Collection items) {
        return items instanceof ItemList ? (ItemList) items : new ItemList(items.toArray());
    }
}
