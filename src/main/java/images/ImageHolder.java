package images;

import android.media.ImageWriter;
import java.util.concurrent.atomic.AtomicBoolean;

/** An image pipeline's active flag and its optional writer. */
public final class ImageHolder {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final ImageWriter writer;

    public ImageHolder(ImageWriter writer) {
        this.writer = writer;
    }
}
