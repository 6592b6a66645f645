package cache;

/** The memory cache a request runner reads from. */
public interface CacheHandle {
}
