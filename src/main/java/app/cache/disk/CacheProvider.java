/*
 * Holds the local file system and builds one DiskCache from the given file system, directory,
 * listener and maximum size. Both are exposed through public final fields.
 */
package app.cache.disk;

import events.CacheListener;

import fileio.FilePath;
import fileio.FileSystem;
import fileio.LocalFileSystem;

public final class CacheProvider implements CacheFactory {
    public final FileSystem fileSystem;
    public final DiskCache cache;

    public CacheProvider(long maxSize, FilePath directory, LocalFileSystem fileSystem, CacheListener eventListener) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(fileSystem, directory, eventListener, maxSize);
    }
}
