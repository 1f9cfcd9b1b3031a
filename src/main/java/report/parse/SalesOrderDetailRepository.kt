package report.parse

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.utlis.APIUtil
import report.domain.SalesOrderDetailSource
import util.ListUtils

/**
 * Both methods post the same filter to the same endpoint and parse only the footer of the
 * response; they differ in name alone.
 */
class SalesOrderDetailRepository(private val baseActivity: AccurateModule, private val apiUtil: APIUtil) : SalesOrderDetailSource {


    fun fetchSalesOrderDetail(body: ReportFilterModel) =
        baseActivity.postRequest(
            "/accurate/api/report/simple-sales-order-detail.do",
            ListUtils.toReportParam(body)
        ).map { apiUtil.parseFooterResponse(it) }

    fun fetchSalesOrderDetailSummary(body: ReportFilterModel) =
        baseActivity.postRequest(
            "/accurate/api/report/simple-sales-order-detail.do",
            ListUtils.toReportParam(body)
        ).map { apiUtil.parseFooterResponse(it) }
}
