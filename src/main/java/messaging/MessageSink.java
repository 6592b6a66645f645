package messaging;

import java.util.ArrayList;

/** Receives events sent to Dart. */
public interface MessageSink {
    void deliver(ArrayList event);
}
