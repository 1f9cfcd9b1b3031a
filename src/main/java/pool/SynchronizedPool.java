/*
 * A thread-safe object pool: acquire and release run the base SimpleObjectPool operations inside
 * one private lock, so concurrent callers never overlap inside the base pool.
 */
package pool;

import app.pool.SimpleObjectPool;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends SimpleObjectPool {
    public final Object lock;

    public SynchronizedPool(int size) {
        super(size, 1);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object instance) {
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }

    @Override
    public final Object acquire() {
        Object acquired;
        synchronized (this.lock) {
            acquired = super.acquire();
        }
        return acquired;
    }
}
