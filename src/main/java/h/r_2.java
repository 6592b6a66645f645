package h;

/** Told when a menu closes (b) or a submenu opens (n). */
public interface r_2 {
    void b(k_2 menu, boolean closeAll);

    boolean n(k_2 menu);
}
