package records;

// Throwaway copy so this branch compiles; the TaskRunner branch owns the real one.
public final class ReplyRecord {
    public final int kind;

    public ReplyRecord(int kind) {
        this.kind = kind;
    }
}
