/*
 * An LruCache whose size counts entries, because sizeOf returns 1 for each one, so maxSize is an
 * entry count. create returns null, so a get on a missing key returns null and adds nothing to the
 * cache. entryRemoved does no work beyond its null checks.
 */
package pdf.export;

import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutCache extends LruCache {
    @Override // android.util.LruCache
    public final Object create(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override // android.util.LruCache
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
    }

    @Override // android.util.LruCache
    public final int sizeOf(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return 1;
    }

    public TextLayoutCache(int maxSize) {
        super(maxSize);
    }
}
