package core;

// Throwaway: the DispatchTask helper owns core.SurfaceStatus; this one only lets SwitchDelegate compile.
public class SurfaceStatus {
    public SurfaceStatus(Object request, android.util.Size size, android.util.Range frameRateRange) {
    }
}
