package webview;

/** A JavaScript channel and the web view client host it reports to. */
public final class ChannelHost {
    public final WebViewClientHost host;

    public ChannelHost(WebViewClientHost host) {
        this.host = host;
    }
}
