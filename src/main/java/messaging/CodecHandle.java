package messaging;

// Throwaway copy so this branch compiles; the TaskRunner branch owns the real one.
public interface CodecHandle {
}
