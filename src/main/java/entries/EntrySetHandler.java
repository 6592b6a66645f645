package entries;

import java.util.Map;

/** Receives each capture option entry with its key. */
public interface EntrySetHandler {
    void handle(camera.CaptureKey key, Map.Entry entry);
}
