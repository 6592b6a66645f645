package P;

/** An aspect-ratio strategy: ratio a (0 is 4:3) and fallback rule b (1 is auto). */
public final class a_2 {
    public static final a_2 c = new a_2(0, 1);
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
