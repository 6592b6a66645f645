/*
 * Read-only list over the array passed in; the array is stored without copying, and get throws
 * ArrayIndexOutOfBoundsException out of range.
 */
package collect;

public final class ItemList extends ItemUtils {
    private final Object[] items;

    ItemList(Object[] items) {
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.items.length;
    }
}
