package messaging;

/** An event channel of the given name on a messenger, with its stream handler. */
public final class TokenRequest {
    public final Object messenger;
    public final String name;
    public volatile Object handler;

    public TokenRequest(Object messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
