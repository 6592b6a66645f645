package recording;

/** Told when the surface is updated. */
public interface TouchCallback {
    void onSurfaceUpdate(Object surface);
}
