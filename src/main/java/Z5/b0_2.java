package Z5;

import android.view.View;

/** What the camera proxy APIs share: instances c, engine e, and view g, whose display is null until attached. */
public final class b0_2 {
    public final InstanceManager c = new InstanceManager();
    public n4.b_2 e;
    public final View g;

    public b0_2(n4.b_2 e, View g) {
        this.e = e;
        this.g = g;
    }
}
