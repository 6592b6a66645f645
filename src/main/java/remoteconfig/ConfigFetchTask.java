/*
 * When called, merges a signals map into the plugin's shared custom signals.
 */
package remoteconfig;

import java.util.Map;
import java.util.concurrent.Callable;

/** Kind 1: applies the signals map held in delegate.target to the plugin's custom signals (null removes). */
public final class ConfigFetchTask implements Callable {
    public final RemoteConfigPlugin plugin;
    public final plugin.biometric.MultiplexedDelegate delegate;

    public ConfigFetchTask(int kind, RemoteConfigPlugin plugin, plugin.biometric.MultiplexedDelegate delegate) {
        this.plugin = plugin;
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        // delegate.target must be a Map, or the cast throws ClassCastException; entries are
        // applied in that map's iteration order.
        for (Map.Entry entry : ((Map<?, ?>) this.delegate.target).entrySet()) {
            // ConcurrentHashMap rejects null values, so a null deletes the key instead; for
            // example, {a=1, b=null} sets a and removes b.
            if (entry.getValue() == null) {
                this.plugin.customSignals.remove(entry.getKey());
            } else {
                this.plugin.customSignals.put(entry.getKey(), entry.getValue());
            }
        }
        return null;
    }
}
