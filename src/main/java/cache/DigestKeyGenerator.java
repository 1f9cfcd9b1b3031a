/*
 * Pairs a caller-supplied MessageDigest with its own DigestPool; the pool is created once per
 * instance and getPool hands out that same pool.
 */
package cache;

import app.cache.holder.DigestPool;
import app.cache.holder.PoolProvider;

import java.security.MessageDigest;

public final class DigestKeyGenerator implements PoolProvider {
    public final MessageDigest messageDigest;
    public final DigestPool keyPool = new DigestPool();

    public DigestKeyGenerator(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final DigestPool getPool() {
        return this.keyPool;
    }
}
