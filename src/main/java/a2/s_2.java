package a2;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A child's layout params; a holds the insets its item decorations add. */
public final class s_2 extends ViewGroup.MarginLayoutParams {
    public final Rect a = new Rect();

    public s_2(int width, int height) {
        super(width, height);
    }
}
