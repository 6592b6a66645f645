package control;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** Waits for the first result of a metering request's session config that ends focusing. */
public final class AfResultListener {
    public final MeteringController controller;
    public final boolean autoFocus;
    public final long sessionUpdateId;

    public AfResultListener(MeteringController controller, boolean autoFocus, long sessionUpdateId) {
        this.controller = controller;
        this.autoFocus = autoFocus;
        this.sessionUpdateId = sessionUpdateId;
    }

    /** Returns true once focusing ended: AF locked, or the request does no AF scan. */
    public final boolean onCaptureResult(TotalCaptureResult result) {
        if (result.getSequenceId() < this.sessionUpdateId) {
            return false;
        }
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean locked = afState != null && (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);
        if (this.autoFocus && this.controller.isInAfAuto && !locked) {
            return false;
        }
        this.controller.finishFocus(locked && afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
        return true;
    }
}
