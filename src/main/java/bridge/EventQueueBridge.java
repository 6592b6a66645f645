package bridge;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/** Events waiting for a receiver; take them only while holding lock. */
public final class EventQueueBridge {
    public final Object lock = new Object();
    public final BlockingQueue queue = new ArrayBlockingQueue(512);
}
