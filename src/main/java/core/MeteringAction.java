package core;

import java.util.List;

/** Throwaway for DispatchTask 25. */
public class MeteringAction {
    public List afPoints;
    public List aePoints;
    public List awbPoints;
    public long autoCancelDuration;
}
