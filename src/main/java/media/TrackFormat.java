package media;

/** A track's format; -1 marks an unknown width or height. */
public final class TrackFormat {
    public final int width;
    public final int height;

    public TrackFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
