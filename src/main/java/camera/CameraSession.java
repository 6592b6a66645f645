package camera;

import java.util.function.Consumer;

/** A camera session: hands surface requests to its consumer while active. */
public final class CameraSession {
    public final Consumer surfaceConsumer;
    public volatile boolean active;

    public CameraSession(Consumer surfaceConsumer) {
        this.surfaceConsumer = surfaceConsumer;
    }
}
