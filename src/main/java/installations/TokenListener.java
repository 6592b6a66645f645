package installations;

/** Streams installation token changes of the app its options name. */
public final class TokenListener {
    public final options.AppOptions options;

    public TokenListener(options.AppOptions options) {
        this.options = options;
    }
}
