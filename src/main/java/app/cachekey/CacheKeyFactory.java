package app.cachekey;

import n1.o_2;

/**
 * Implementations should return equal keys for inputs that are meant to share one cache entry.
 */
public interface CacheKeyFactory {

    /** Construct a cache key for [data] and [options]. */
    String key(Object data, o_2 options);

}
