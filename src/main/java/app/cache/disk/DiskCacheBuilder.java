/*
 * Builds a CacheProvider whose size limit is a fraction of the disk volume holding the cache
 * directory, clamped between minSize and maxSize. build() requires directory to be set, and passes
 * fileSystem and eventListener through unchanged.
 */
package app.cache.disk;

import android.os.StatFs;

import events.CacheListener;

import fileio.FilePath;
import fileio.LocalFileSystem;
import kotlin.ranges.RangesKt;

public final class DiskCacheBuilder {

    public long minSize;
    public long maxSize;
    public CacheListener eventListener;
    public FilePath directory;
    public LocalFileSystem fileSystem;
    public double maxSizeFraction;

    public final CacheProvider build() {
        FilePath directory = this.directory;
        long size = 0;
        if (directory == null) {
            throw new IllegalStateException("directory == null".toString());
        }
        double fraction = this.maxSizeFraction;
        // With a fraction of zero or below, the size stays 0 and the volume is never queried.
        if (fraction > 0.0d) {
            try {
                // The directory is created first so that StatFs is given a path that exists.
                directory.toFile().mkdirs();
                StatFs statFs = new StatFs(directory.toFile().getAbsolutePath());
                // Example: fraction 0.02 on a volume of 1,000,000 blocks of 4096 bytes gives
                // 81,920,000 bytes before clamping.
                long sizeFromFraction = (long) (fraction * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
                size = RangesKt.coerceIn(sizeFromFraction, this.minSize, this.maxSize);
            } catch (Exception e) {
                // Any exception from mkdirs, StatFs or coerceIn ends here and falls back to
                // minSize. coerceIn itself throws when minSize exceeds maxSize.
                size = this.minSize;
            }
        }
        long cacheSize = size;
        LocalFileSystem fileSystem = this.fileSystem;
        return new CacheProvider(cacheSize, directory, fileSystem, this.eventListener);
    }
}
