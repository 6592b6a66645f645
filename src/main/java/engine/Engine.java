package engine;

import cache.CacheHandle;
import logging.LogSink;

import java.util.concurrent.atomic.AtomicReference;

/** Runs requests; cacheRef holds its memory cache once there is one. */
public final class Engine {
    public final LogSink logger;
    public final AtomicReference<CacheHandle> cacheRef = new AtomicReference<>();

    public Engine(LogSink logger) {
        this.logger = logger;
    }
}
