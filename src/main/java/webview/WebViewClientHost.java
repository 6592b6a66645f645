/*
 * Holds the client API that a web view client host uses.
 */
package webview;

import api.ClientApi;

public final class WebViewClientHost {
    public final ClientApi api;

    public WebViewClientHost(ClientApi api) {
        this.api = api;
    }
}
