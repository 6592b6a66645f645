// Stand-in for the library's completer-based future factory (a CallbackToFutureAdapter-like helper).
package androidx.datastore.preferences.protobuf;

import futures.CallbackFuture;
import futures.CompleterCallback;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Makes a future and its completer, and hands the completer to the source; a throw fails it. */
    public static CallbackFuture getFuture(concurrent.CompleterSource source) {
        CompleterCallback completer = new CompleterCallback();
        try {
            completer.tag = source.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
