/*
 * Web view plugin that holds the proxy API forwarding client events.
 */
package webview;

public final class WebViewPlugin {
    public final ClientProxyApi api;

    public WebViewPlugin(ClientProxyApi api) {
        this.api = api;
    }
}
