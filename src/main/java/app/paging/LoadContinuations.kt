package app.paging

import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes PagingSource.load's refresh with the first page: no page before it, [nextPage] after. */
class RefreshContinuation<Key : Any, Value : Any>(
    private val continuation: CancellableContinuation<LoadResult<Key, Value>>,
) : I0.w1_2() {
    @Suppress("UNCHECKED_CAST")
    override fun c(items: List<*>?, nextPage: Any?) {
        continuation.resume(LoadResult.Page(items.orEmpty() as List<Value>, null, nextPage as Key?))
    }
}

/** Resumes PagingSource.load's append with a later page. */
class AppendContinuation<Key : Any, Value : Any>(
    private val continuation: CancellableContinuation<LoadResult<Key, Value>>,
) : PagingCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(nextPage: Any?, items: List<*>) {
        continuation.resume(LoadResult.Page(items as List<Value>, null, nextPage as Key?))
    }
}
