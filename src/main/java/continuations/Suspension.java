package continuations;

/** The continuation a suspending call resumes. */
public interface Suspension {
}
