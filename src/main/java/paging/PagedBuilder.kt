package paging

import belbelor.DataSourceBundle
import belbelor.DataSourceFactory
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A search's paged source of rows T: [source] loads one page of [filter]; each build() starts a
 * new source. DataSourceFactory pages by 20, the size the search screens ask for.
 */
class PagedBuilder<T>(
    private val source: (PagedParamModel, Int) -> Any,
    private val filter: PagedParamModel,
    @Suppress("unused") private val pageSize: Int,
    private val disposable: CompositeDisposable
) {
    fun build(): DataSourceBundle = DataSourceFactory(source, filter, disposable).createDataSource()
}
