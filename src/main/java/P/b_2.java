package P;

/** A resolution selector: aspect-ratio strategy a, resolution strategy b (may be null), filter c (may be null). */
public final class b_2 {
    public final a_2 a;
    public final c_2 b;
    public final Z5.d0_2 c;

    public b_2(a_2 a, c_2 b, Z5.d0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
