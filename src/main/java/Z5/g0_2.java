package Z5;

/** Sends a host call's outcome to its reply. */
public final class g0_2 {
    private g0_2() {
    }

    public static void a(Throwable error, D_2 reply) {
        reply.error(error);
    }

    public static void b(Object value, D_2 reply) {
        reply.success(value);
    }
}
