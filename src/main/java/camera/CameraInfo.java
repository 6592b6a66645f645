package camera;

/** Information about one camera. */
public interface CameraInfo {
}
