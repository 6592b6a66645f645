package capture;

import threads.CompletableResult;

/** A call whose result is completed later. */
public final class PendingCall {
    public final CompletableResult result = new CompletableResult();
}
