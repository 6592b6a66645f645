package monitor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The requests still pending. */
public final class RequestMonitor {
    public final Set pending = new CopyOnWriteArraySet();
}
