/*
 * Holds a recording's cache of output payloads keyed by id, in a concurrent map.
 */
package setup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RecordingRegistry {
    public final Cache cache = new Cache();

    /** Output payloads by id. */
    public static final class Cache {
        public final Map payloads = new ConcurrentHashMap();
    }
}
