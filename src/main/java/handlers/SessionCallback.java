/*
 * Updates a SessionState from the outcome of an encoder configure future.
 */
package handlers;

import camera.SessionState;

/** Kind 6: an encoder session's configure result; success makes it READY, failure RELEASED. */
public final class SessionCallback implements async.FutureCallback {
    public final SessionState session;

    public SessionCallback(int kind, SessionState session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object encoder) {
        // The state is written before the completer is set, so code woken by readyCompleter
        // already sees state 4.
        this.session.state = 4;
        this.session.readyCompleter.set(encoder);
    }

    @Override
    public void onFailure(Throwable error) {
        this.session.state = 5;
        this.session.readyCompleter.setException(error);
        // A failed session is also released, so anyone waiting on release is woken as well.
        this.session.releasedCompleter.set(null);
    }
}
