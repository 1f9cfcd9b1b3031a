/*
 * Creates a DiskLruCache capped at 262144000 bytes (250 MiB) in the app cache directory, inside a
 * subfolder when the config names one.
 */
package cache;

import android.content.Context;

import app.task.DiskCacheConfig;

import diskcache.DiskLruCache;

import java.io.File;

public abstract class DiskCacheFactory {
    public final DiskCacheConfig config;
    public final long maxSizeBytes = 262144000L;

    public DiskCacheFactory(DiskCacheConfig config) {
        this.config = config;
    }

    public final DiskLruCache createDiskCache() {
        DiskCacheConfig config = this.config;
        File cacheDir = ((Context) config.context).getCacheDir();
        // With no cache name, the cache directory itself is used.
        if (cacheDir != null && (String) config.cacheName != null) {
            cacheDir = new File(cacheDir, (String) config.cacheName);
        }
        if (cacheDir == null) {
            return null;
        }
        // Reuses an existing directory or creates it together with its parents; if creation fails,
        // null is returned instead of a cache.
        if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            return new DiskLruCache(cacheDir, this.maxSizeBytes);
        }
        return null;
    }
}
