package transport;

import android.content.Context;

/** Creation context: the application context, a wall clock and an uptime clock. */
public final class CreationContext {
    public final Context applicationContext;
    public final clock.WallClock wallClock;
    public final clock.UptimeClock monotonicClock;

    public CreationContext(Context applicationContext, clock.WallClock wallClock, clock.UptimeClock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
