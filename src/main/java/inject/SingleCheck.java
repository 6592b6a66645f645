package inject;

/** Asks provider a once and keeps its value. */
public final class SingleCheck implements ScopedProvider {
    private Provider a;
    private Object b;

    public SingleCheck(Provider a) {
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
