package camerastate;

/** Throwaway for DispatchTask 24. */
public interface ScreenFlashListener {
}
