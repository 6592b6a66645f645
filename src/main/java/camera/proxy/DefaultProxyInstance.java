package camera.proxy;

/** A proxy object made through its API. */
public final class DefaultProxyInstance {
    public final ProxyApi api;

    public DefaultProxyInstance(ProxyApi api) {
        this.api = api;
    }
}
