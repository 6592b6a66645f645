package Z5;

/** A proxy object made through API a. */
public final class j0_2 {
    public final c_2 a;

    public j0_2(c_2 a) {
        this.a = a;
    }
}
