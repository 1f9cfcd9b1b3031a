package pager

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list screens' paging stream: pages of 20 from the source the factory makes (a new one on each
 * refresh), cached in the given scope and handed out as an Observable the screen subscribes to.
 */
class PagingStreamBuilder<T : Any>(private val sourceFactory: () -> PagingSource<Int, T>) {

    fun build(scope: CoroutineScope): Observable<PagingData<T>> = Observable.create { emitter ->
        val job = scope.launch {
            Pager(PagingConfig(pageSize = 20)) { sourceFactory() }.flow
                .cachedIn(scope)
                .collect { emitter.onNext(it) }
        }
        emitter.setCancellable { job.cancel() }
    }
}

/**
 * A paging source over a repository call that answers one page (from 1) with its paging data; the
 * next page is asked for until the page count is reached.
 */
class ResponsePagingSource<T : Any>(private val loadPage: (Int) -> Single<PagingResponse<T>>) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            // The loader builds its request where the list collects (some set their screen's state
            // as they do, which only the main thread may); the request itself waits off it.
            val request = loadPage(page)
            val response = withContext(Dispatchers.IO) { request.blockingGet() }
            response.error?.let { return LoadResult.Error(it) }
            LoadResult.Page(
                data = response.data,
                prevKey = null,
                nextKey = if (page < response.paging.pageCount) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
