/*
 * Fixed-capacity LIFO object pool backed by an array: release pushes onto the top and acquire pops
 * from it, and count marks how many slots are filled. The mode set at construction picks between
 * two branches that behave alike, except that the non-zero branch scans for the same instance
 * before storing it. Neither branch allocates after construction; an empty pool returns null and a
 * full one refuses the instance.
 */
package app.pool

import androidx.core.util.Pools

open class SimpleObjectPool<T : Any> : Pools.Pool<T> {
    // 0: plain pool, any other value: release() rejects instances that are already pooled
    private val mode: Int
    private val items: Array<Any?>
    /**
     * Number of filled slots: items[0 until count] hold pooled objects, and every slot at or above
     * count is null.
     */
    private var count = 0

    constructor(maxPoolSize: Int, mode: Int) {
        this.mode = mode

        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls<Any?>(maxPoolSize)
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        when (mode) {
            0 -> {
                if (count > 0) {
                    --count
                    val item = items[count]
                    // Clearing the slot drops the pool's reference, so the handed-out object is
                    // held only by its caller.
                    items[count] = null
                    return item as T?
                }
                return (null)
            }
            else -> {
                if (count > 0) {
                    val lastIndex = count - 1
                    val item = items[lastIndex] as T
                    items[lastIndex] = null
                    count--
                    return item
                }
                return (null)
            }
        }
    }

    override fun release(instance: T): Boolean {

        when (mode) {
            0 -> {
                // With size 2 and count 2 the instance is not stored, and false tells the caller
                // the pool did not keep it.
                if (count >= items.size) {
                    return false
                }

                items[count] = instance
                ++count

                return true
            }
            else -> {
                var inPool = false
                // Uses identity (===) comparison, so an equal but distinct object is still
                // accepted; the scan costs O(count) per release.
                for (i in 0 until count) {
                    if (items[i] === instance) {
                        inPool = true
                        break
                    }
                }
                if (inPool) {
                    throw IllegalStateException("Already in the pool!")
                }

                if (count >= items.size) {
                    return false
                }

                items[count] = instance
                ++count

                return true
            }
        }
    }
}
