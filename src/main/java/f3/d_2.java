package f3;

import android.content.Context;

/** Creation context: application context a, wall clock b, uptime clock c. */
public final class d_2 {
    public final Context a;
    public final T5.d_2 b;
    public final T5.b_2 c;

    public d_2(Context a, T5.d_2 b, T5.b_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
