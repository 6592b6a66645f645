package i6;

/** Hands each value on to collector a, mapped by kind b (0: its string form). */
public final class z implements Y7.f_2 {
    public final Y7.f_2 a;
    public final int b;

    public z(Y7.f_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a(Object value, continuations.Suspension continuation) {
        return this.a.a(this.b == 0 ? String.valueOf(value) : value, continuation);
    }
}
