package control;

import android.graphics.Rect;

/** Zooms by cropping the sensor's active array around its centre: ratio 2 keeps the middle half of each side. */
public final class ZoomImpl {
    public final Rect activeArray;
    public float ratio = 1.0F;

    public ZoomImpl(Rect activeArray) {
        this.activeArray = activeArray;
    }

    public final synchronized Rect cropRegion() {
        int width = (int) (this.activeArray.width() / this.ratio);
        int height = (int) (this.activeArray.height() / this.ratio);
        int left = this.activeArray.centerX() - width / 2;
        int top = this.activeArray.centerY() - height / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /** The new crop region applies from now on, so the completer is set at once. */
    public final void setZoom(float ratio, futures.CompleterCallback completer) {
        synchronized (this) {
            this.ratio = ratio;
        }
        completer.set(null);
    }
}
