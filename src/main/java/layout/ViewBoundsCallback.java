package layout;

/** Vertical bounds of a layout manager's children: decorated top and bottom, parent start and end, child at. */
public interface ViewBoundsCallback {
    int getChildStart(android.view.View view);

    int getChildEnd(android.view.View view);

    int getParentStart();

    int getParentEnd();

    android.view.View getChildAt(int index);
}
