package fetch;

/** How many items past the first one the preloader looks. */
public final class PreloadIndex {
    public final int offset;

    public PreloadIndex(int offset) {
        this.offset = offset;
    }
}
