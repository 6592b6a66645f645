package core;

import java.util.List;

/** A focus-and-metering request: the points of each kind and the auto-cancel delay in ms (0 or less: none). */
public final class MeteringAction {
    public final List<MeteringPoint> afPoints;
    public final List<MeteringPoint> aePoints;
    public final List<MeteringPoint> awbPoints;
    public final long autoCancelDuration;

    public MeteringAction(List<MeteringPoint> afPoints, List<MeteringPoint> aePoints, List<MeteringPoint> awbPoints, long autoCancelDuration) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelDuration = autoCancelDuration;
    }
}
