package api;

import messaging.CodecHandle;

/** Where calls to Dart go: the host's messenger and the one codec whose instance ids they share. */
public final class ClientApi {
    public final Object messenger;
    private final CodecHandle codec = new CodecHandle();

    public ClientApi(Object messenger) {
        this.messenger = messenger;
    }

    public final CodecHandle codec() {
        return this.codec;
    }
}
