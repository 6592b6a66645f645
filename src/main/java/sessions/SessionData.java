package sessions;

/** The value a SessionDataHolder is built over. */
public final class SessionData {
}
