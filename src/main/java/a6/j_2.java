package a6;

import android.view.Surface;

/** Tells the dispatcher's listener that the first frame was rendered to the surface. */
public final class j_2 implements Runnable {
    public final O0.j_2 a;
    public final Surface b;
    public final long c;

    public j_2(O0.j_2 a, Surface b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        this.a.b.accept(this.b, this.c);
    }
}
