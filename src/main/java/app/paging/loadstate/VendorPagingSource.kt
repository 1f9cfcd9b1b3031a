package app.paging.loadstate

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
import io.reactivex.Observable
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.Single

class VendorPagingSource(
    private val loadData: (Int) -> Observable<PagingResponse<VendorListModel>>
) : RxPagingSource<Int, VendorListModel>() {

    override fun getRefreshKey(state: PagingState<Int, VendorListModel>): Int? {
        // Example: an anchor page with prevKey 2 gives 3; a first page with only nextKey 2 gives
        // 1. No anchor gives null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, VendorListModel>> {
        // a refresh always starts again from the first page
        val page = if (params is LoadParams.Refresh) 1 else params.key ?: 1
        // The observable must emit exactly one response; failures become LoadResult.Error instead
        // of breaking paging.
        return Single.fromObservable(loadData(page))
            .map { response -> response.toLoadResult(page) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    /**
     * One fetched page as a paging result: its vendors, the page before it (none for page 1) and
     * the page after it while the server's page count is not reached. A response that carries an
     * error becomes LoadResult.Error.
     */
    private fun PagingResponse<VendorListModel>.toLoadResult(page: Int): LoadResult<Int, VendorListModel> {
        error?.let { return LoadResult.Error(it) }
        return LoadResult.Page(
            data = data,
            prevKey = if (page > 1) page - 1 else null,
            nextKey = if (page < paging.pageCount) page + 1 else null
        )
    }
}
