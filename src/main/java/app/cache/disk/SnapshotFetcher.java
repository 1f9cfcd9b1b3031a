/*
 * Commits an edit and then reads the committed entry back as a snapshot. Both steps run under the
 * DiskCache lock, so no other synchronized cache operation can run between the commit and the
 * read. Kind 0 commits through the state's own complete. Any other kind commits through
 * DiskLruStore.completeEdit and then marks the state done.
 */
package app.cache.disk;

import store.DiskLruStore;

public final class SnapshotFetcher {
    public final CacheState editor;

    public SnapshotFetcher(CacheState editor) {
        this.editor = editor;
    }

    public final SnapshotHandle snapshot() {
        CacheState state = editor;
        DiskCache cache = (DiskCache) state.owner;
        Snapshot snapshot;

        synchronized (cache) {
            int kind = state.kind;
            switch (kind) {
                case 0:
                    state.complete(true);
                    break;
                default:
                    DiskLruStore.completeEdit((DiskLruStore) state.owner, state, true);
                    state.done = true;
                    break;
            }
            snapshot = cache.get(((Entry2) state.entry).key);
        }
        // Returns null when cache.get yields no snapshot for the entry's key.
        return snapshot == null ? null : new SnapshotHandle(snapshot);
    }
}
