package r7;

/** A name. */
public final class f_2 {
    public final String a;

    public f_2(String a) {
        this.a = a;
    }

    public final String b() {
        return this.a;
    }
}
