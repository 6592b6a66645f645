package media;

/** The formats of one track group. */
public final class TrackGroup {
    public final TrackFormat[] formats;
    public final int length;

    public TrackGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
