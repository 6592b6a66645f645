package loader;

/** What a loader does after a load error; type is the action type (2: don't retry). */
public final class LoadErrorAction {
    public final int type;

    public LoadErrorAction(int type) {
        this.type = type;
    }
}
