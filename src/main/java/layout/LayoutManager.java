package layout;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of its view; height is the view's height, kept after each layout. */
public final class LayoutManager {
    public final ViewGroup view;
    public int height;

    public LayoutManager(ViewGroup view) {
        this.view = view;
        this.height = view.getHeight();
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> this.height = bottom - top);
    }

    public final View getChildAt(int index) {
        return this.view.getChildAt(index);
    }

    public final int getPaddingBottom() {
        return this.view.getPaddingBottom();
    }

    public final int getPaddingTop() {
        return this.view.getPaddingTop();
    }
}
