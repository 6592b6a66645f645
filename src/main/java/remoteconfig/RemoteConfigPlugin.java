package remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Runs remote config work on its executor; holds the custom signals set so far. */
public final class RemoteConfigPlugin {
    public final Executor executor;
    public final Map customSignals = new ConcurrentHashMap();

    public RemoteConfigPlugin(Executor executor) {
        this.executor = executor;
    }
}
