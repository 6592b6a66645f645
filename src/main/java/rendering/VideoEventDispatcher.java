package rendering;

import android.os.Handler;
import android.view.Surface;

import java.util.function.ObjLongConsumer;

/** Posts video events on handler a to listener b (surface, render time in ms). */
public final class VideoEventDispatcher {
    public final Handler a;
    public final ObjLongConsumer<Surface> b;

    public VideoEventDispatcher(Handler a, ObjLongConsumer<Surface> b) {
        this.a = a;
        this.b = b;
    }
}
