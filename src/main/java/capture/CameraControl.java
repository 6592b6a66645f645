package capture;

/** Numbers its requests and waits on capture results through its filters. */
public final class CameraControl {
    public final ResultHolder results = new ResultHolder();
    private long requestId;

    public final synchronized long nextRequestId() {
        return ++this.requestId;
    }

    public final void handleRequest(RequestListener listener) {
        this.results.filters.add(listener);
    }
}
