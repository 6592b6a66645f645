package collect;

import java.util.ArrayList;

/** Collects items in order; each build is an immutable copy. */
public final class PlaybackRequest {
    private final ArrayList items = new ArrayList();

    public final PlaybackRequest add(Object item) {
        this.items.add(item);
        return this;
    }

    public final ItemList build() {
        return new ItemList(this.items.toArray());
    }

    public final ItemList items() {
        return build();
    }
}
