/*
 * Casts the data to File and keys it by path alone or path plus modification time; the options
 * argument is never read, so every load of one path shares a key.
 */
package app.cachekey;

import androidx.annotation.NonNull;

import java.io.File;

import n1.o_2;

/**
 * A [CacheKeyFactory] for [File]s: the path, followed by [File.lastModified] when
 * [includeModified] is set.
 */
public final class FileCacheKey implements CacheKeyFactory {

    public final boolean includeModified;

    public FileCacheKey(boolean includeModified)
    {
        this.includeModified = includeModified;
    }

    @NonNull
    @Override
    public final String key(@NonNull Object javaObject, @NonNull o_2 loader)
    {
        start2:
        {
            File file = (File)javaObject;
            if (includeModified)
            {
                // For example, "/a/b.png" last modified at 1000 gives "/a/b.png:1000"; a missing
                // file ends in ":0" because lastModified returns 0 for it.
                return file.getPath() + ":" + file.lastModified();
            }
            return file.getPath();
        }
    }
}
