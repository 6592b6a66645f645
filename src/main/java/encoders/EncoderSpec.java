package encoders;

/** The codec to use and the camera's record for the resolution, if any. */
public final class EncoderSpec {
    public final String name;
    public final app.dispatch.SessionRecord record;

    public EncoderSpec(String name, app.dispatch.SessionRecord record) {
        this.name = name;
        this.record = record;
    }
}
