package camera.proxy;

/** A camera proxy API over registrar a. */
public final class SecondaryProxyApi {
    public final ProxyApiRegistrar a;

    public SecondaryProxyApi(ProxyApiRegistrar a) {
        this.a = a;
    }
}
