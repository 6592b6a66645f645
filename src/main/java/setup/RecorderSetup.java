package setup;

public final class RecorderSetup {
    public final Host host = new Host();

    /** Holds the recording setup in target. */
    public static final class Host {
        public volatile Object target;
    }
}
