package store;

/** How many events one load returns at most. */
public final class QueryParams {
    public final int batchSize;

    public QueryParams(int batchSize) {
        this.batchSize = batchSize;
    }
}
