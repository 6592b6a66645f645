package x;

import android.view.Display;

/** Makes metering points on display a for camera b, over a preview of width c and height d. */
public final class z {
    public final Display a;
    public final C.D_2 b;
    public final float c;
    public final float d;

    public z(Display a, C.D_2 b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
