/*
 * Single-method callback that is handed a surface status.
 */
package camera;

public interface StatusListener {
    void onStatus(SurfaceStatus status);
}
