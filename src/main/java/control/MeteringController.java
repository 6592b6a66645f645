package control;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import core.CancelledOperationException;
import core.MeteringPoint;
import futures.CompleterCallback;

/** Focus and metering of one camera; its fields are changed on its executor only. */
public final class MeteringController {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    public final CaptureControl control;
    public final Executor executor;
    public final executors.SchedulingExecutor scheduler;
    public boolean active;
    /** The aspect ratio of the view the points are given in; null: the crop region's own. */
    public Rational cropAspectRatio;
    public AfResultListener afListener;
    public AfResultListener cancelListener;
    /** Completed with whether focus locked. */
    public CompleterCallback focusCompleter;
    public CompleterCallback cancelCompleter;
    public Future autoCancelFuture;
    public Future timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRects = EMPTY_RECTANGLES;
    public boolean isInAfAuto;
    public boolean isAfDone;
    public boolean isFocusLocked;
    public int afCounter;
    public long focusSequence;

    public MeteringController(CaptureControl control, Executor executor, executors.SchedulingExecutor scheduler) {
        this.control = control;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /**
     * Maps normalised points into the crop region as seen through a view of the given aspect ratio
     * centred in it; points outside 0..1 and regions that miss the crop region are skipped, and at
     * most max regions are made. kind (1 AF, 2 AE, 4 AWB) does not change the mapping.
     */
    public final List<MeteringRectangle> toMeteringRectangles(List<MeteringPoint> points, int max, Rational ratio, Rect crop, int kind) {
        ArrayList<MeteringRectangle> rectangles = new ArrayList<>();
        float viewRatio = ratio.floatValue();
        boolean wider = viewRatio >= (float) crop.width() / crop.height();
        float width = wider ? crop.width() : crop.height() * viewRatio;
        float height = wider ? crop.width() / viewRatio : crop.height();
        float left = crop.exactCenterX() - width / 2;
        float top = crop.exactCenterY() - height / 2;
        for (MeteringPoint point : points) {
            if (rectangles.size() >= max) {
                break;
            }
            if (point.x < 0 || point.x > 1 || point.y < 0 || point.y > 1) {
                continue;
            }
            float centerX = left + point.x * width;
            float centerY = top + point.y * height;
            float halfWidth = point.size * width / 2;
            float halfHeight = point.size * height / 2;
            Rect region = new Rect((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
            if (region.intersect(crop) && !region.isEmpty()) {
                rectangles.add(new MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX));
            }
        }
        return rectangles;
    }

    /** The AF scan and any AE override run in the camera, which reports the scan's end in capture results (AfResultListener). */
    public final void triggerAf(boolean overrideAe) {
    }

    /** Ends focusing: the current request's completer gets whether focus locked. */
    public final void finishFocus(boolean focused) {
        this.control.removeListener(this.afListener);
        if (this.timeoutFuture != null) {
            this.timeoutFuture.cancel(true);
            this.timeoutFuture = null;
        }
        this.isAfDone = true;
        this.isFocusLocked = focused;
        if (this.focusCompleter != null) {
            this.focusCompleter.set(focused);
            this.focusCompleter = null;
        }
    }

    /** Clears the metering regions; a request still focusing fails. */
    public final void cancelMetering() {
        this.control.removeListener(this.afListener);
        if (this.focusCompleter != null) {
            this.focusCompleter.setException(new CancelledOperationException("Cancelled by cancelFocusAndMetering()"));
            this.focusCompleter = null;
        }
        this.afRects = EMPTY_RECTANGLES;
        this.aeRects = EMPTY_RECTANGLES;
        this.awbRects = EMPTY_RECTANGLES;
        this.isInAfAuto = false;
        this.control.updateSessionConfig();
    }
}
