package T5;

/** Uptime clock. */
public final class b_2 {
    public b_2(int kind) {
    }
}
