package clock;

import java.io.IOException;

/** Waits for a clock sync load: a() marks it synced, failures go to B. */
public final class ClockSyncWaiter {
    public final Sink B;
    public boolean synced;

    public ClockSyncWaiter(Sink B) {
        this.B = B;
    }

    public final void a() {
        this.synced = true;
    }

    public interface Sink {
        void z(IOException error);
    }
}
