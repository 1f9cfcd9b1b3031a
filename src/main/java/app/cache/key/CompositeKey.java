/*
 * Pairs an int id with another CacheKey so that one signature can be split by id. Equality,
 * hashing and the disk digest all cover both parts.
 */
package app.cache.key;

import cachekey.CacheKey;

import jsonutil.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompositeKey implements CacheKey {
    public final CacheKey key;
    public final int id;

    public CompositeKey(int id, CacheKey signature) {
        this.id = id;
        this.key = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        return this.id == compositeKey.id && this.key.equals(compositeKey.key);
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.id, this.key);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian, so id 258 appends the bytes 00 00 01 02 after the inner
        // key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.id).array());
    }
}
