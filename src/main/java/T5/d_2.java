package T5;

/** Wall clock. */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public final long a() {
        return System.currentTimeMillis();
    }
}
