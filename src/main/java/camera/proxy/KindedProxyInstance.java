package camera.proxy;

/** A proxy object of a kind, made through its API. */
public final class KindedProxyInstance {
    public final int kind;
    public final Object api;

    public KindedProxyInstance(int kind, Object api) {
        this.kind = kind;
        this.api = api;
    }
}
