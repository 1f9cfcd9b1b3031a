package app.cache.disk;

import java.io.IOException;
import java.util.ArrayList;

import fileio.FilePath;

public final class Entry2 {

    public final DiskCache cache;
    public final String key;

    /**
     * One length per value; this array and both file lists are sized for exactly two values.
     */
    public final long[] lengths;

    /** Clean file paths and their ".tmp" counterparts, one of each per value. */
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public boolean readable;

    public CacheState currentEditor;

    public boolean zombie;

    /** The number of active snapshots. */
    public int snapshotCount;

    public Entry2(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;

        this.lengths = new long[2];
        cleanFiles = new ArrayList(2);
        dirtyFiles = new ArrayList(2);

        // One builder is reused for every file name.
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // Marks the position just after "key.", so each pass drops the previous index and suffix.
        // For key "k" this yields "k.0", "k.0.tmp", "k.1", "k.1.tmp".
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Returns a snapshot of this entry, or null if it is not readable, being edited,
     * a zombie, or one of its clean files is missing (then the entry is removed).
     */
    public final Snapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int valueCount = files.size();
        for (int i = 0; i < valueCount; i++) {
            FilePath file = (FilePath) files.get(i);
            // A missing clean file makes the entry unusable. It is removed, and any IOException
            // from removal is ignored, so the caller only sees null.
            if (!this.cache.fileSystem.exists(file)) {
                try {
                    // Lets the compiler accept the IOException catch below.
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                } catch (IOException ignored) {
                }
                return null;
            }
        }
        // Every snapshot returned here must be closed so that this count can fall back to zero.
        this.snapshotCount++;
        return new Snapshot(this.cache, this);
    }
}
