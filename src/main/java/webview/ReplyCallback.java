package webview;

import records.ReplyRecord;

// Throwaway copy so this branch compiles; the TaskRunner branch owns the real one.
public final class ReplyCallback {
    public ReplyCallback(int kind, ReplyRecord record) {
        throw new UnsupportedOperationException();
    }
}
