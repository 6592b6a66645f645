package api;

/** Throwaway: the TaskRunner helper's class replaces it. */
public class ClientApi {
    public Object messenger;

    public messaging.CodecHandle codec() {
        throw new UnsupportedOperationException();
    }
}
