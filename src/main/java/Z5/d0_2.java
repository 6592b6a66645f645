package Z5;

import android.util.Size;

/** A resolution filter preferring size a. */
public final class d0_2 {
    public final Size a;

    public d0_2(Size a) {
        this.a = a;
    }
}
