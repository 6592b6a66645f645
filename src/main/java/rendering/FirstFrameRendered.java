package rendering;

import android.view.Surface;

/** Tells the dispatcher's listener that the first frame was rendered to the surface. */
public final class FirstFrameRendered implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public FirstFrameRendered(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        this.dispatcher.listener.accept(this.surface, this.renderTimeMs);
    }
}
