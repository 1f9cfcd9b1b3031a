/*
 * Adapts a Snapshot to Releasable. Closing the handle closes the snapshot, which lowers its
 * entry's snapshot count.
 */
package app.cache.disk;

public final class SnapshotHandle implements Releasable {
    public final Snapshot snapshot;

    public SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        snapshot.close();
    }
}
