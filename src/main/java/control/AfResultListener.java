package control;

/** Throwaway for DispatchTask 25. */
public class AfResultListener {
    public AfResultListener(MeteringController controller, boolean continuousAf, long sessionUpdateId) {
    }
}
