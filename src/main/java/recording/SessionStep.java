/*
 * Stores the completer that a session future is built with in the session's ready or released
 * slot, then returns a label naming that future and session.
 */
package recording;

/** Keeps the ready (kind 0) or released (kind 1) completer of an encoder session. */
public final class SessionStep implements concurrent.CompleterSource {
    public final camera.SessionState session;
    public final int kind;

    public SessionStep(camera.SessionState session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(futures.CompleterCallback completer) {
        // Every kind other than 0, such as 1 or 5, takes the released slot.
        if (this.kind == 0) {
            this.session.readyCompleter = completer;
            return "ReadyFuture " + this.session;
        }
        this.session.releasedCompleter = completer;
        return "ReleasedFuture " + this.session;
    }
}
