package recording;

/** The encoder's input surface: its color format. */
public final class SurfaceProvider {
    public final int colorFormat;

    public SurfaceProvider(int colorFormat) {
        this.colorFormat = colorFormat;
    }
}
