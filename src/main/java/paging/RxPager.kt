package paging

import androidx.paging.PagingData
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import pager.PagingStreamBuilder
import pager.ResponsePagingSource

/**
 * A paged list over a page loader, as an Rx stream: [loader] answers a page number, the first being
 * [firstPage]; [startIndex] is the list's first row index.
 */
class RxPager<T : Any>(
    val startIndex: Int,
    private val loader: (Int) -> Single<PagingResponse<T>>,
    val firstPage: Int
) {
    /** The paged stream, cached in [scope]; each refresh asks the loader again from the first page. */
    fun bind(scope: CoroutineScope): Observable<PagingData<T>> =
        PagingStreamBuilder { ResponsePagingSource { page: Int -> loader(firstPage + page - 1) } }.build(scope)
}
