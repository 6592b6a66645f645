/*
 * Groups the engine that loads a request, that request's context and the task scope it runs in.
 */
package loading;

import concurrency.TaskScope;
import engine.Engine;
import requests.RequestContext;

public final class RequestState {
    public final Engine loader;
    public final RequestContext request;
    public final TaskScope scope;

    public RequestState(Engine loader, RequestContext request, TaskScope scope) {
        this.loader = loader;
        this.request = request;
        this.scope = scope;
    }
}
