/*
 * Disk cache contract: find a key's file, or write an entry.
 */
package cache;

import keys.Key;

import engine.DiskWriter;

import java.io.File;

public interface DiskCacheStore {
    File getFile(Key key);

    void put(Key key, DiskWriter diskWriter);
}
