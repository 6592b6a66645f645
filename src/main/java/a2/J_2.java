package a2;

/** Vertical bounds of a layout manager's children: decorated top and bottom, parent start and end, child at. */
public interface J_2 {
    int d(android.view.View view);

    int x(android.view.View view);

    int q();

    int r();

    android.view.View v(int index);
}
