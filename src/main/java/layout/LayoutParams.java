package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A child's layout params; decorInsets holds the insets its item decorations add. */
public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
