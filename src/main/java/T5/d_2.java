package T5;

/** Wall clock. */
public final class d_2 {
    public d_2(int kind) {
    }
}
