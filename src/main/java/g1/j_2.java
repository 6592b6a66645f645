package g1;

/** Told when a load is canceled (c), fails (t) or completes (y). */
public interface j_2 {
    void c(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    R1.e_2 t(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, java.io.IOException error, int errorCount);

    void y(l_2 loadable, long elapsedRealtimeMs, long loadDurationMs);
}
