package h;

/** A submenu of menu w, opened from item x. */
public final class y_2 extends k_2 {
    public final k_2 w;
    public final Object x;

    public y_2(k_2 w, Object x) {
        this.w = w;
        this.x = x;
    }

    @Override
    public k_2 j() {
        return this.w.j();
    }
}
