package clock;

/** Clock sync state: synced, guarded by LOCK, is true once the clock is synced. */
public final class ClockSyncState {
    public static final Object LOCK = new Object();
    public static boolean synced;

    private ClockSyncState() {
    }
}
