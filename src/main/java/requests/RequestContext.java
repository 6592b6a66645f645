/*
 * Bundles what a request needs: the Android context, the target that receives its result and the
 * dispatcher that runs its tasks.
 */
package requests;

import android.content.Context;
import concurrency.TaskDispatcher;

public final class RequestContext {
    public final RequestTarget target;
    public final TaskDispatcher dispatcher;
    private final Context context;

    public RequestContext(Context context, RequestTarget target, TaskDispatcher dispatcher) {
        this.context = context;
        this.target = target;
        this.dispatcher = dispatcher;
    }

    public Context getContext() {
        return this.context;
    }
}
