package control;

/** Throwaway for DispatchTask 24 (the SwitchDelegate helper's class replaces it). */
public class ScreenFlashTask {
    public camerastate.ScreenFlashWrapper screenFlash;
}
