/*
 * Immutable record of one encoder setup, with all six fields fixed by the constructor.
 */
package app.dispatch;

/** A camera's video profile for one resolution. */
public final class SessionRecord {
    public final String mimeType;
    public final int profile;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;

    /**
     * No argument is checked, so a null mime type or zero sizes are stored as given.
     */
    public SessionRecord(String mimeType, int profile, int bitrate, int frameRate, int width, int height) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
