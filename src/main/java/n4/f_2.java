package n4;

import android.content.Context;

/** An app instance over its application context a. */
public final class f_2 {
    public final Context a;

    public f_2(Context a) {
        this.a = a;
    }
}
