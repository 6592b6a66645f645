/*
 * Called by ScreenFlashWrapper.apply right after it records the deadline.
 */
package camerastate;

public interface ScreenFlashListener {
    void onCompleted();
}
