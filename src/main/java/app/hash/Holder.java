/*
 * Shared singleton holding an LruCache capped at 20, which is 20 entries under LruCache's default
 * size of 1 per entry.
 */
package app.hash;

import androidx.collection.LruCache;

public final class Holder {
    public static final Holder INSTANCE = new Holder();

    public final LruCache cache = new LruCache(20);
}
