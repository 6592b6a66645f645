package P;

import android.util.Size;

/** A resolution strategy: bound size a and fallback rule b. */
public final class c_2 {
    public final Size a;
    public final int b;

    public c_2(Size a, int b) {
        this.a = a;
        this.b = b;
    }
}
