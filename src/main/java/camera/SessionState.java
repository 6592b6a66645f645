/*
 * Mutable state of an encoder session: the factory that builds its encoder, the callback executor,
 * a volatile state code, and the futures and completers for ready and released.
 */
package camera;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** A recorder's video encoder session; its state is stored as ordinal + 1 (see support.SessionStates). */
public final class SessionState {
    public final Function encoderFactory;
    public final Executor callbackExecutor;
    /**
     * Starts at 1, which is ordinal 0 under the ordinal-plus-one scheme.
     */
    public volatile int state = 1;
    public volatile core.SurfaceStatus activeSurface;
    public futures.CallbackFuture readyFuture;
    public futures.CallbackFuture releasedFuture;
    public futures.CompleterCallback readyCompleter;
    public futures.CompleterCallback releasedCompleter;

    public SessionState(Function encoderFactory, Executor sequentialExecutor, Executor ioExecutor) {
        this.encoderFactory = encoderFactory;
        this.callbackExecutor = sequentialExecutor;
    }
}
