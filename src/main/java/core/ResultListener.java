/*
 * Receives SurfaceResult values through onResult as they are reported.
 */
package core;

public interface ResultListener {
    void onResult(SurfaceResult result);
}
