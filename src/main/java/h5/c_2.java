package h5;

/** Asks provider a once and keeps its value. */
public final class c_2 implements b_2 {
    private p6.a_2 a;
    private Object b;

    public c_2(p6.a_2 a) {
        this.a = a;
    }

    @Override
    public synchronized Object get() {
        if (this.a != null) {
            this.b = this.a.get();
            this.a = null;
        }
        return this.b;
    }
}
