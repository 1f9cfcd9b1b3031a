/*
 * Holds one process-wide SizedCache, created with the argument 16, and shares it through a static
 * field.
 */
package app.cache.holder;

import caching.SizedCache;

public abstract class CacheHolder {
    public static final SizedCache cache = new SizedCache(16);
}
