package control;

import java.util.concurrent.ScheduledExecutorService;

/** A capture's screen-flash step: the flash UI and the scheduler of its timeouts. */
public final class ScreenFlashTask {
    public final camerastate.ScreenFlashWrapper screenFlash;
    public final ScheduledExecutorService scheduler;

    public ScreenFlashTask(camerastate.ScreenFlashWrapper screenFlash, ScheduledExecutorService scheduler) {
        this.screenFlash = screenFlash;
        this.scheduler = scheduler;
    }
}
