package loader;

/** Told when a load is canceled, fails or completes. */
public interface LoaderCallback {
    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, java.io.IOException error, int errorCount);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);
}
