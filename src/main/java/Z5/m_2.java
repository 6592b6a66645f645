package Z5;

/** An error reported to Dart with code A, message B and details C. */
public final class m_2 extends RuntimeException {
    public final String A;
    public final String B;
    public final Object C;

    public m_2(String A, String B, Object C) {
        super(B);
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
