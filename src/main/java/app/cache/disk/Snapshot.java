/*
 * Closing a snapshot releases its hold on an entry. Under the DiskCache lock, close decrements the
 * entry's snapshotCount, and when the last open snapshot of a zombie entry closes, the entry is
 * removed. The closed flag turns repeated close calls into no-ops, so each snapshot lowers the
 * count only once.
 */
package app.cache.disk;

import java.io.Closeable;

import text.KeyPattern;

/**
 * A snapshot of the values for an entry.
 */
public final class Snapshot implements Closeable {

    public final DiskCache cache;
    public final Entry2 entry;
    public boolean closed;

    public Snapshot(DiskCache cache, Entry2 entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (this.closed) return;
        this.closed = true;
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            Entry2 entry = this.entry;
            int snapshotCount = entry.snapshotCount - 1;
            entry.snapshotCount = snapshotCount;
            if (snapshotCount == 0 && entry.zombie) {
                // Reading the static field makes sure DiskCache is initialized.
                KeyPattern keyPattern = DiskCache.KEY_PATTERN;
                diskCache.removeEntry(entry);
            }
        }
    }
}
