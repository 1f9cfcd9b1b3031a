/*
 * A DiskCacheFactory that keeps the inherited directory resolution and size cap unchanged.
 */
package cache;

import app.task.DiskCacheConfig;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(DiskCacheConfig config) {
        super(config);
    }
}
