package camera.proxy;

/** An error reported to Dart with code A, message B and details C. */
public final class ProxyApiError extends RuntimeException {
    public final String A;
    public final String B;
    public final Object C;

    public ProxyApiError(String A, String B, Object C) {
        super(B);
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
