package actions;

import tracking.Event;
import tracking.Token;

/** An event that also carries its token and the source it came from. */
public final class ActionRunnable extends Event {
    public final Token token;
    public final Object source;

    public ActionRunnable(Token token, Object source, int kind) {
        super(kind);
        this.token = token;
        this.source = source;
    }
}
