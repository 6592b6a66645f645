package i6;

/** Hands each value on to collector a unchanged (kind 0 is the only kind). */
public final class z implements Y7.f_2 {
    public final Y7.f_2 a;

    public z(Y7.f_2 a, int kind) {
        this.a = a;
    }

    @Override
    public Object a(Object value, continuations.Suspension continuation) {
        return this.a.a(value, continuation);
    }
}
