package control;

/** The current zoom state; callers lock it while they change and read it. */
public final class ZoomValues {
    public float ratio = 1.0F;

    public final void setZoomRatio(float ratio) {
        this.ratio = ratio;
    }
}
