package com.velsalia.mobile.core.base.paging

import belbelor.DataSourceBundle
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import paging.PagedBuilder

/**
 * One search's paged source: [source] loads a page of [filter], [pageSize] rows a page. The
 * server answers in its own order, so [sortOrder] is kept with the query only. Each query holds
 * its page requests; the binder drops the source when the next query is bound.
 */
class SearchQuery(
    private val source: (PagedParamModel, Int) -> Any,
    private val filter: PagedParamModel,
    private val pageSize: Int,
    @Suppress("unused") private val sortOrder: String?
) {
    fun build(): DataSourceBundle = PagedBuilder<Any>(source, filter, pageSize, CompositeDisposable()).build()
}
