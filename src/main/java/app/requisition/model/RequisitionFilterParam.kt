package app.requisition.model

import com.velsalia.mobile.core.appmodule.Param

/**
 * The requisition list request: the filters that are set (none without a filter), and the page
 * asked for, 20 requisitions a page.
 */
fun RequisitionFilter?.toParam(pageIndex: Int): Param = Param().apply {
    val filter = this@toParam
    if (filter != null) {
        if (!filter.keyword.isNullOrBlank()) {
            addString("keywords", filter.keyword.trim())
        }
        if (!filter.latestSelectedSearchId.isNullOrEmpty()) {
            addString("id", filter.latestSelectedSearchId)
        }
        if (filter.branchId > 0L) {
            addLong("branchId", filter.branchId)
        }
        if (!filter.transDate.isNullOrEmpty()) {
            addString("transDate", filter.transDate)
        }
    }
    addInt("sp.page", pageIndex)
    addInt("sp.pageSize", 20)
}
