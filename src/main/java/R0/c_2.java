package R0;

/** A component holding the app A. */
public final class c_2 {
    public final n4.f_2 A;

    public c_2(n4.f_2 A) {
        this.A = A;
    }
}
