/*
 * A CacheKey that adds no bytes to the disk digest, offered as one shared INSTANCE; equality stays
 * the default identity test.
 */
package app.cache.key;

import cachekey.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
