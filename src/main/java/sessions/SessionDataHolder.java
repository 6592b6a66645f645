package sessions;

/** Built over the session data. */
public final class SessionDataHolder {
    public final SessionData data;

    public SessionDataHolder(SessionData data) {
        this.data = data;
    }
}
