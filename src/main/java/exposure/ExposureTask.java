/*
 * Registers a result handler on the camera control that sets the completer to null once a result's
 * sequence id reaches requestId, and labels the wait with that id.
 */
package exposure;

import capture.CameraControl;
import concurrent.CompleterSource;
import futures.CompleterCallback;

/** Completes once a capture result of the request's sequence, or a later one, arrives. */
public final class ExposureTask implements CompleterSource {
    public final CameraControl control;
    public final long requestId;

    public ExposureTask(CameraControl control, long requestId) {
        this.control = control;
        this.requestId = requestId;
    }

    @Override
    public final Object attachCompleter(CompleterCallback completer) {
        this.control.handleRequest(result -> {
            // Results from earlier sequences return false without completing; with requestId 5,
            // sequence 4 is skipped, while sequence 5 or 6 sets the completer.
            if (result.getSequenceId() < this.requestId) {
                return false;
            }
            completer.set(null);
            return true;
        });
        return "waitForRequest:" + this.requestId;
    }
}
