package h1;

/** Clock sync state: c, guarded by lock b, is true once the clock is synced. */
public final class b_2 {
    public static final Object b = new Object();
    public static boolean c;

    private b_2() {
    }
}
