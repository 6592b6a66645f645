package rendering;

import android.os.Handler;
import android.view.Surface;

import java.util.function.ObjLongConsumer;

/** Posts video events on its handler to its listener (surface, render time in ms). */
public final class VideoEventDispatcher {
    public final Handler handler;
    public final ObjLongConsumer<Surface> listener;

    public VideoEventDispatcher(Handler handler, ObjLongConsumer<Surface> listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
