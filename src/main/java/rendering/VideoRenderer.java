package rendering;

import android.view.Surface;

/** A video renderer: output surface p1, event dispatcher e1, s1 once the first frame is shown. */
public final class VideoRenderer {
    public final VideoEventDispatcher e1;
    public Surface p1;
    public boolean s1;
    public int droppedFrames;

    public VideoRenderer(VideoEventDispatcher e1) {
        this.e1 = e1;
    }

    public final void H0(int droppedInputBuffers, int droppedDecoderBuffers) {
        this.droppedFrames += droppedInputBuffers + droppedDecoderBuffers;
    }
}
