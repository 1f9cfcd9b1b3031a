/*
 * Carries one page's position, page size, total row count and sort key, and derives whether
 * another page follows.
 */
package com.velsalia.mobile.core.repository.paging

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SortPagingModel(
    val page: Int,
    val pageCount: Int,
    val pageSize: Int,
    val rowCount: Long,
    val sort: String,
    ) : Serializable {
    /**
     * For example, page 3 with pageCount 3 is the last page, so nextPage is null, while page 2
     * gives nextPage 3. Any page at or beyond pageCount counts as last.
     */
    val isLastPage: Boolean get() = page >= pageCount
    val nextPage: Int? get() = if(isLastPage) null else page.inc()
}
