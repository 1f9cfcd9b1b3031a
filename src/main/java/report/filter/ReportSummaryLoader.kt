package report.filter

import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import report.domain.SalesOrderDetailSource
import salesreport.SalesmanReportDetail

class ReportSummaryLoader(
    val repository: SalesOrderDetailSource,
) {
    /**
     * Combines the by-item and by-customer summary requests into a [SalesmanReportDetail].
     */
    fun loadReportSummary(filter: ReportFilterModel): Single<SalesmanReportDetail> {
        // copy leaves the caller's filter untouched; the two requests differ only in reportBy.
        val itemFilter = filter.copy(reportBy = "item")
        val customerFilter = filter.copy(reportBy = "customer")

        val itemReq     = repository.fetchSalesOrderDetailSummary(itemFilter).firstOrError()
        val customerReq = repository.fetchSalesOrderDetail(customerFilter).firstOrError()

        // The item field comes from the item-view request and the customer field from the
        // customer-view request.
        return Single.zip(itemReq, customerReq) { item, customer ->
            SalesmanReportDetail(item, customer)
        }.threadIO()
    }
}
