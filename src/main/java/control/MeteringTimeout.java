package control;

/** A metering request's timeout: kind 0 ends focusing unfocused, kind 1 cancels the metering. Acts only while seq is the current request. */
public final class MeteringTimeout implements Runnable {
    public final int kind;
    public final long seq;
    public final MeteringController controller;

    public MeteringTimeout(int kind, long seq, MeteringController controller) {
        this.kind = kind;
        this.seq = seq;
        this.controller = controller;
    }

    @Override
    public final void run() {
        MeteringController ctrl = this.controller;
        ctrl.executor.execute(() -> {
            if (this.seq != ctrl.focusSequence) {
                return;
            }
            if (this.kind == 0) {
                ctrl.finishFocus(false);
            } else {
                ctrl.cancelMetering();
            }
        });
    }
}
