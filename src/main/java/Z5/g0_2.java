package Z5;

/** Delivers an outcome to a reply. */
public final class g0_2 {
    private g0_2() {
    }

    public static void b(Object value, D_2 reply) {
        reply.a(value, null);
    }

    public static void a(Throwable error, D_2 reply) {
        reply.a(null, error);
    }
}
