package messaging;

/** Throwaway: the TaskRunner helper's messenger replaces it. */
public interface MessageCodec {
}
