package recorder;

import java.util.function.Consumer;

/** A recorder session: hands surface requests to its consumer while active. */
public final class RecorderSession {
    public final Consumer surfaceConsumer;
    public volatile boolean active;

    public RecorderSession(Consumer surfaceConsumer) {
        this.surfaceConsumer = surfaceConsumer;
    }
}
