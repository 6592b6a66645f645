/*
 * Bundles what one request run needs: the engine, its request state and target, the scope and
 * dispatcher its tasks run on, a logger and a cache. Every field is final, so cache does not
 * follow later changes to the engine's cacheRef; read engine.cacheRef when the current cache is
 * needed.
 */
package execution;

import cache.CacheHandle;
import concurrency.TaskDispatcher;
import concurrency.TaskScope;
import engine.Engine;
import loading.RequestState;
import logging.LogSink;
import requests.RequestTarget;

/** Everything one request needs to run; cache is the engine's cache when the runner was built. */
public final class RequestRunner {
    public final Engine engine;
    public final RequestState state;
    public final RequestTarget target;
    public final TaskScope scope;
    public final TaskDispatcher dispatcher;
    public final LogSink logger;
    public final CacheHandle cache;

    public RequestRunner(Engine engine, RequestState state, RequestTarget target, TaskScope scope,
            TaskDispatcher dispatcher, LogSink logger, CacheHandle cache) {
        this.engine = engine;
        this.state = state;
        this.target = target;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.cache = cache;
    }
}
