package h;

/** A menu; j() is the root of its submenu chain and c(...) closes it. */
public class k_2 {
    public boolean closed;

    public k_2 j() {
        return this;
    }

    public final void c(boolean closeAll) {
        this.closed = true;
    }
}
