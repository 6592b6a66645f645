package camera;

/** A source of frames whose updates go to an update notifier. */
public final class FrameSource {
}
