package T5;

import android.os.SystemClock;

/** Uptime clock. */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public final long a() {
        return SystemClock.elapsedRealtime();
    }
}
