package control;

/** The camera control's zoom part. */
public final class ZoomControl {
    public final ZoomImpl impl;

    public ZoomControl(ZoomImpl impl) {
        this.impl = impl;
    }
}
