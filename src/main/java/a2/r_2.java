package a2;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of view a; g is its height, kept after each layout. */
public final class r_2 {
    public final ViewGroup a;
    public int g;

    public r_2(ViewGroup a) {
        this.a = a;
        this.g = a.getHeight();
        a.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> this.g = bottom - top);
    }

    public final View o(int index) {
        return this.a.getChildAt(index);
    }

    public final int r() {
        return this.a.getPaddingBottom();
    }

    public final int u() {
        return this.a.getPaddingTop();
    }
}
