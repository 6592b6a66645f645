package requests;

/** Receives a request's result. */
public interface RequestTarget {
}
