package report.filter

import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import ik.c_2
import report.data.ReportSource

class ReportSummaryLoader(
    val repository: ReportSource,
) {
    /**
     * Combines the by-item and by-customer summary requests into a [ReportSalesOrderSummary].
     */
    fun loadReportSummary(filter: ReportFilterModel): c_2<ReportSalesOrderSummary> {
        // copy leaves the caller's filter untouched; the two requests differ only in viewType.
        val itemFilter = filter.copy(viewType  = "item")
        val customerFilter = filter.copy(viewType  = "customer")

        val itemReq     = repository.fetchSalesOrderDetailSummary(itemFilter)
        val customerReq = repository.fetchSalesOrderDetail(customerFilter)

        // The item field comes from the item-view request and the customer field from the
        // customer-view request.
        return c_2.p(itemReq, customerReq) { item, customer ->
            ReportSalesOrderSummary(
                item     = item.data,
                customer = customer.data,
            )
        }.threadIO()
    }
}
