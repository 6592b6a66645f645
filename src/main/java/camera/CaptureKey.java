package camera;

/** The key of a capture option. */
public final class CaptureKey {
    public final String name;

    public CaptureKey(String name) {
        this.name = name;
    }
}
