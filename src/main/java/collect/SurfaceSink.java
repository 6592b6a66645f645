package collect;

/** An audio stream's callback. */
public interface SurfaceSink {
    void onSilenceStateChanged(boolean silenced);
}
