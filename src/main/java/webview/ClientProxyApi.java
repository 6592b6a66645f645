package webview;

/** Forwards web view client events to Dart through its client API. */
public final class ClientProxyApi {
    public final api.ClientApi clientApi;

    public ClientProxyApi(api.ClientApi clientApi) {
        this.clientApi = clientApi;
    }
}
