package records;

/** The outcome of a channel call: a value, or an error code with message and details. */
public final class ReplyRecord {
    public boolean done;
    public Object value;
    public String code;
    public String message;
    public Object details;

    public ReplyRecord(int kind) {
    }
}
