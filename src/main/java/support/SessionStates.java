package support;

public final class SessionStates {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    private SessionStates() {
    }

    /** The name of an encoder session state stored as ordinal + 1. */
    public static String describe(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
