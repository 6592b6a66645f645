package C0;

/** A proxy object of kind a made through API b. */
public final class e_2 {
    public final int a;
    public final Object b;

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
