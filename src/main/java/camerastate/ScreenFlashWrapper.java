package camerastate;

/** Throwaway for DispatchTask 24. */
public class ScreenFlashWrapper {
    public void apply(long deadline, ScreenFlashListener listener) {
        throw new UnsupportedOperationException();
    }
}
