package camera;

/** The key of a capture option, known by identity. */
public final class CaptureKey {
}
