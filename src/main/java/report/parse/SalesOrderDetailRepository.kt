package report.parse

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.utlis.APIUtil
import report.domain.SalesOrderDetailSource
import params.toParam

/**
 * Both methods post the filter to the same endpoint; its reportBy picks the view, parsed as item
 * rows (summary) or customer rows (detail).
 */
class SalesOrderDetailRepository(val module: AccurateModule, @JvmField val apiUtil: APIUtil) : SalesOrderDetailSource {


    override fun fetchSalesOrderDetail(body: ReportFilterModel) =
        module.postRequest(
            "/accurate/api/report/simple-sales-order-detail.do",
            body.toParam()
        ).map { ReportParseFunction(this, 2).invoke(it) as List<ProfitByCustomerModel> }

    override fun fetchSalesOrderDetailSummary(body: ReportFilterModel) =
        module.postRequest(
            "/accurate/api/report/simple-sales-order-detail.do",
            body.toParam()
        ).map { ReportParseFunction(this, 1).invoke(it) as List<ProfitByItemModel> }

    /** The sales-order timeline, parsed as one SalesReportModel. */
    fun parseTimeline(response: String) = ReportParseFunction(this, 0).invoke(response) as SalesReportModel
}
