package camera.proxy;

/** A proxy object made through its API. */
public final class ProxyInstance {
    public final ProxyApi api;

    public ProxyInstance(ProxyApi api) {
        this.api = api;
    }
}
