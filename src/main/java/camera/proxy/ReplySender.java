package camera.proxy;

/** Sends a host call's outcome to its reply. */
public final class ReplySender {
    private ReplySender() {
    }

    public static void error(Throwable error, CallReply reply) {
        reply.error(error);
    }

    public static void success(Object value, CallReply reply) {
        reply.success(value);
    }
}
