package control;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.List;
import java.util.concurrent.Future;

/** Throwaway for DispatchTask 25 (the SwitchDelegate helper's class replaces it). */
public class MeteringController {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];
    public boolean active;
    public CaptureControl control;
    public Rational cropAspectRatio;
    public Object afListener;
    public Object cancelListener;
    public futures.CompleterCallback focusCompleter;
    public futures.CompleterCallback cancelCompleter;
    public Future autoCancelFuture;
    public Future timeoutFuture;
    public executors.SchedulingExecutor scheduler;
    public MeteringRectangle[] afRects;
    public MeteringRectangle[] aeRects;
    public MeteringRectangle[] awbRects;
    public boolean isInAfAuto;
    public boolean isAfDone;
    public boolean isFocusLocked;
    public int afCounter;
    public long focusSequence;

    public List toMeteringRectangles(List points, int max, Rational ratio, Rect crop, int flag) {
        throw new UnsupportedOperationException();
    }

    public void triggerAf(boolean start) {
        throw new UnsupportedOperationException();
    }
}
