package webview;

import java.util.List;
import records.ReplyRecord;

/** Reads a decoded reply into its record. */
public final class ReplyCallback {
    public final ReplyRecord record;

    public ReplyCallback(int kind, ReplyRecord record) {
        this.record = record;
    }

    /** A list longer than 1 is an error (code, message, details); a shorter list a success with its first element. */
    public final void reply(Object reply, String channel) {
        ReplyRecord record = this.record;
        record.done = true;
        if (!(reply instanceof List)) {
            record.code = "channel-error";
            record.message = "Unable to establish connection on channel: '" + channel + "'.";
            record.details = "";
            return;
        }
        List list = (List) reply;
        if (list.size() > 1) {
            record.code = (String) list.get(0);
            record.message = (String) list.get(1);
            record.details = list.get(2);
        } else {
            record.value = list.isEmpty() ? null : list.get(0);
        }
    }
}
