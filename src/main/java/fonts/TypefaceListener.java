/*
 * Callback handed a Typeface through its single onTypeface method.
 */
package fonts;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypeface(Typeface typeface);
}
