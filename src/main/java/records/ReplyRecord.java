package records;

/** Throwaway: the TaskRunner helper's class replaces it. */
public final class ReplyRecord {
    public ReplyRecord(int kind) {
    }
}
