/*
 * An LRU cache whose behaviour is fixed by its constructor. Built with a byte size, it weighs each
 * SizedResource by getSize and hands evicted values to the recycler of the ActiveResources held in
 * target. Built with a ResourceTracker, it starts with a limit of 500, counts every entry as 1,
 * and returns each evicted key to PoolableItem's shared pool.
 */
package cache;

import com.bumptech.glide.load.engine.ActiveResources;
import engine.SizedResource;

import model.PoolableItem;

import lru.BaseLruCache;

import java.util.ArrayDeque;

import tracking.ResourceTracker;

public final class ResourceLruCache extends BaseLruCache {
    public Object target;
    /**
     * 0 for the size constructor and 1 for the tracker constructor; getSize and onItemEvicted
     * branch on it.
     */
    public final int mode;

    public ResourceLruCache(ResourceTracker tracker) {
        super(500L);
        this.mode = 1;
        this.target = tracker;
    }

    // Clears the cache on background trim levels and halves it on UI-hidden or running-critical levels.
    public final void trimMemory(int level) {
        if (level >= 40) {
            resize(0L);
        } else if (level >= 20 || level == 15) {
            long currentMaxSize;
            // maxSize is read under this object's monitor, and resize is called after the lock is
            // released.
            synchronized (this) {
                currentMaxSize = this.maxSize;
            }
            // Example: a max size of 1000 at level 20 resizes to 500; levels below 15, and levels
            // 16 to 19, leave it unchanged.
            resize(currentMaxSize / 2L);
        }
    }

    public ResourceLruCache(long size) {
        super(size);
        this.mode = 0;
    }

    @Override
    public final int getSize(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0: {
                SizedResource sizedResource = (SizedResource) obj;
                // A null value still counts as 1, so it occupies capacity.
                if (sizedResource == null) {
                    return 1;
                }
                return sizedResource.getSize();
            }
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        boolean canRecycle = false;
        int i = this.mode;
        switch (i) {
            case 0: {
                SizedResource sizedResource = (SizedResource) value;
                // target stays null after the size constructor unless the public field is
                // assigned; while it is null, evicted values are dropped without recycling.
                ResourceListener resourceListener = (ResourceListener) this.target;
                if (resourceListener != null && sizedResource != null) {
                    canRecycle = true;
                }
                if (canRecycle) {
                    ((ActiveResources) resourceListener).recycler.recycle(sizedResource, true);
                    break;
                }
                break;
            }
            default: {
                PoolableItem poolableItem = (PoolableItem) key;
                // The pool is a static deque shared by all instances, so each offer locks on it.
                ArrayDeque arrayDeque = PoolableItem.pool;
                synchronized (arrayDeque) {
                    arrayDeque.offer(poolableItem);
                }
                break;
            }
        }
    }
}
