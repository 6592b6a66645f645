package webview;

/** Throwaway: the TaskRunner helper's class replaces it. */
public final class ReplyCallback {
    public ReplyCallback(int kind, records.ReplyRecord record) {
    }
}
