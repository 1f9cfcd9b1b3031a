package app.paging

import belbelor.DataSourceStatusCallback
import belbelor.PagedListCallback
import belbelor.PagedLoadResultHandler
import belbelor.PagedLoadSource
import sales.paging.FilterStateCallback
import sales.paging.PagedLoadCallback
import sales.paging.PagedLoadCallbackAlt
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class PagingSource<Key : Any, Value : Any> {

    /**
     * Copy-on-write lets invalidate iterate the callbacks while other threads add or remove them.
     */
    val invalidateCallbacks = CopyOnWriteArrayList<InvalidateCallback>()
    val invalidated = AtomicBoolean(false)

    val pageSize: Int = 2

    fun invalidate() {
        // Only the first call flips the flag, so the callbacks run at most once, even with
        // concurrent calls.
        if (invalidated.compareAndSet(false, true)) {
            invalidateCallbacks.forEach { it.action.invoke() }
        }
    }


    /**
     * Refresh ignores the key and always requests page 1. Append requests the given key. Prepend
     * never completes. Any other load type throws.
     */
    suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        if (params.loadType == LoadType.REFRESH) {
            // The coroutine resumes only when a subscriber passes a result to the continuation
            // wrapper. The subscription is kept in disposables.
            return suspendCancellableCoroutine { continuation ->
                val callback = RefreshContinuation(continuation)
                (this as PagedLoadSource).run {
                    // Each source kind wires its own subscription callbacks.
                    when (kind) {
                        0 -> disposables.add(
                            loader(pagedParam, 1)
                                .doOnSubscribe(DataSourceStatusCallback(this, 0))
                                .subscribe(PagedListCallback(this, callback, 0), PagedListCallback(this, callback, 1))
                        )
                        else -> disposables.add(
                            loader(pagedParam, 1)
                                .doOnSubscribe(FilterStateCallback(this, 0))
                                .subscribe(PagedLoadCallback(this, callback, 0), PagedLoadCallback(this, callback, 1))
                        )
                    }
                }
            }
        }
        // Without a key there is nothing before or after the current page.
        val key = params.key ?: return LoadResult(emptyList(), null, null, 0, 0)
        // The null-key check comes after refresh, so it only short-circuits prepend and append.
        return when (params.loadType) {
            LoadType.PREPEND -> {
                // Prepending is not supported: the request stays suspended until it is cancelled.
                suspendCancellableCoroutine { }
            }
            LoadType.APPEND -> {
                suspendCancellableCoroutine { continuation ->
                    val callback = AppendContinuation(continuation)
                    (this as PagedLoadSource).run {
                        // Append uses the same source kinds as refresh, but with 1 instead of 0
                        // for the subscribe hook.
                        when (kind) {
                            0 -> disposables.add(
                                loader(pagedParam, key)
                                    .doOnSubscribe(DataSourceStatusCallback(this, 1))
                                    .subscribe(PagedLoadResultHandler(this, callback, 0), PagedLoadResultHandler(this, callback, 1))
                            )
                            else -> disposables.add(
                                loader(pagedParam, key)
                                    .doOnSubscribe(FilterStateCallback(this, 1))
                                    .subscribe(PagedLoadCallbackAlt(this, callback, 0), PagedLoadCallbackAlt(this, callback, 1))
                            )
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported type ${params.loadType}")
        }
    }
}
