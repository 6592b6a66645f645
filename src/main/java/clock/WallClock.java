package clock;

/** Wall clock. */
public final class WallClock {
    public WallClock(int kind) {
    }
}
