package report.domain

import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import io.reactivex.rxjava3.core.Observable

/** The sales-order detail report: rows by customer and the by-item summary rows for a filter. */
interface SalesOrderDetailSource {
    fun fetchSalesOrderDetail(body: ReportFilterModel): Observable<List<ProfitByCustomerModel>>

    fun fetchSalesOrderDetailSummary(body: ReportFilterModel): Observable<List<ProfitByItemModel>>
}
