package logging;

/** Why events were dropped. */
public enum FailureReason {
    INVALID_PAYLOD
}
