package F7;

/** The target of a kind-8 delegate; kind says which object it stands for. */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
