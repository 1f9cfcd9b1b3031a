// Moved aside from PagingSource.kt (another version; stays out of the build, see build/stay-out.list):
// its own invalidation, which AndroidX's PagingSource now does, and the load branches of a second
// source kind whose callbacks (sales/paging) read another version's names (state, items,
// EMPTY_FILTERED, SUCCESS). No file of this tree builds that kind.
package app.paging

abstract class PagingSourceOtherVersion<Key : Any, Value : Any> {

    /**
     * Copy-on-write lets invalidate iterate the callbacks while other threads add or remove them.
     */
    val invalidateCallbacks = CopyOnWriteArrayList<InvalidateCallback>()
    val invalidated = AtomicBoolean(false)

    fun invalidate() {
        // Only the first call flips the flag, so the callbacks run at most once, even with
        // concurrent calls.
        if (invalidated.compareAndSet(false, true)) {
            invalidateCallbacks.forEach { it.action.invoke() }
        }
    }

    fun refresh() {
                    // Each source kind wires its own subscription callbacks.
                    when (kind) {
                        else -> disposables.add(
                            loader(pagedParam, 1)
                                .doOnSubscribe(FilterStateCallback(this, 0))
                                .subscribe(PagedLoadCallback(this, callback, 0), PagedLoadCallback(this, callback, 1))
                        )
                    }
    }

    fun append() {
                        // Append uses the same source kinds as refresh, but with 1 instead of 0
                        // for the subscribe hook.
                        when (kind) {
                            else -> disposables.add(
                                loader(pagedParam, key)
                                    .doOnSubscribe(FilterStateCallback(this, 1))
                                    .subscribe(PagedLoadCallbackAlt(this, callback, 0), PagedLoadCallbackAlt(this, callback, 1))
                            )
                        }
    }
}
