package recording;

/** The recorder's media spec: the codec it wants and its input surface setup. */
public final class EncoderConfigHolder {
    public final String mimeType;
    public final SurfaceProvider surfaceProvider;

    public EncoderConfigHolder(String mimeType, SurfaceProvider surfaceProvider) {
        this.mimeType = mimeType;
        this.surfaceProvider = surfaceProvider;
    }
}
