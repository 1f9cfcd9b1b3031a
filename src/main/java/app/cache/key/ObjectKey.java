/*
 * Wraps any non-null object as a CacheKey: equality and hash delegate to the object, and the disk
 * digest hashes the bytes of its toString text.
 */
package app.cache.key;

import cachekey.CacheKey;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements CacheKey {
    public final Object value;

    public ObjectKey(Object object) {
        // Throws NullPointerException on null, so value is never null later.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.value = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            return this.value.equals(objectKey.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends only on the toString text, not on equals.
        messageDigest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }
}
