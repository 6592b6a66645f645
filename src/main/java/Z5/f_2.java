package Z5;

/** A camera proxy API over registrar a. */
public final class f_2 {
    public final b0_2 a;

    public f_2(b0_2 a) {
        this.a = a;
    }
}
