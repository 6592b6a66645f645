package plugin.biometric;

/** The target of a kind-8 delegate; kind says which object it stands for. */
public final class DelegateTarget {
    public final int kind;

    public DelegateTarget(int kind) {
        this.kind = kind;
    }
}
