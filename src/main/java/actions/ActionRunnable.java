package actions;

import tracking.Event;
import tracking.Token;

/** An event of a kind; its token goes to the listeners with the report itself. */
public final class ActionRunnable extends Event {
    public ActionRunnable(Token token, Object source, int kind) {
        super(kind);
    }
}
