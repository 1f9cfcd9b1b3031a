package app.paging

import belbelor.DataSourceStatusCallback
import belbelor.PagedListCallback
import belbelor.PagedLoadResultHandler
import belbelor.PagedLoadSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.suspendCancellableCoroutine

/** The list screens' page source on AndroidX paging: page numbers as keys, the first page is 1. */
abstract class PagingSource<Key : Any, Value : Any> : androidx.paging.PagingSource<Key, Value>() {

    val pageSize: Int = 2

    /** A refresh always starts again at page 1 (see load). */
    override fun getRefreshKey(state: androidx.paging.PagingState<Key, Value>): Key? = null


    /**
     * Refresh ignores the key and always requests page 1. Append requests the given key. Prepend
     * never completes. Any other load type throws.
     */
    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        if (params is LoadParams.Refresh) {
            // The coroutine resumes only when a subscriber passes a result to the continuation
            // wrapper. The subscription is kept in disposables.
            return suspendCancellableCoroutine { continuation ->
                val callback = RefreshContinuation(continuation)
                (this as PagedLoadSource).run {
                                    disposable.add(
                        page(1)
                            .doOnSubscribe { DataSourceStatusCallback(this, 0)(it) }
                            .subscribe({ PagedListCallback(this, callback, 0)(it) }, { PagedListCallback(this, callback, 1)(it) })
                    )
                }
            }
        }
        // Without a key there is nothing before or after the current page.
        val key = params.key ?: return LoadResult.Page(emptyList(), null, null, 0, 0)
        // The null-key check comes after refresh, so it only short-circuits prepend and append.
        return when (params) {
            is LoadParams.Prepend -> {
                // Prepending is not supported: the request stays suspended until it is cancelled.
                suspendCancellableCoroutine { }
            }
            is LoadParams.Append -> {
                suspendCancellableCoroutine { continuation ->
                    val callback = AppendContinuation(continuation)
                    (this as PagedLoadSource).run {
                        // Append uses 1 instead of 0 for the subscribe hook.
                        disposable.add(
                            page(key)
                                .doOnSubscribe { DataSourceStatusCallback(this, 1)(it) }
                                .subscribe({ PagedLoadResultHandler(this, callback, 0)(it) }, { PagedLoadResultHandler(this, callback, 1)(it) })
                        )
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported type $params")
        }
    }

    /** One page from the screen's loader: most repositories answer an Observable, a few a Single. */
    private fun PagedLoadSource.page(key: Any): Single<*> =
        loadFunction(filter, key).let { if (it is Observable<*>) it.firstOrError() else it as Single<*> }
}
