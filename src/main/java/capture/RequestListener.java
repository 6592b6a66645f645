package capture;

/** A capture-result filter that a camera control registers for a request. */
public interface RequestListener extends CaptureFilter {
}
