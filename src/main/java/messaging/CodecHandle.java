package messaging;

/** Throwaway: the TaskRunner helper's codec replaces it. */
public interface CodecHandle {
}
