/*
 * Turns a sales order list filter and a page number into a form query for the list endpoint.
 * Paging, the column list and the currency are always sent, while each other filter is sent only
 * when its flag is set, and statuses go as a JSON array. The first response, or an error if none
 * comes, is mapped by SalesActionHandler together with the filter, on the IO thread.
 */
package app.salesorder3

import app.data.remote.ModuleDependencies
import app.data.repository.ApiClientHolder
import app.paymentreceipt.CallbackAdapter
import app.sales.dispatch.SalesActionHandler
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderFilterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import org.json.JSONArray
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesOrderListService(
    val client: ApiClientHolder
) {
    fun fetchList(filter: SalesOrderFilterModel, page: Int): Single<*> {
        val deps = client as ModuleDependencies

        // Sent as one comma-separated string, such as "id,number,customer,...".
        val fields = listOf(
            "id", "number", "customer", "transDate", "statusName", "status",
            "paymentTerm", "totalAmount", "detailItemCount", "detailItemTotalQuantity",
            "approvalStatus"
        ).joinToString(",")

        val param = Param()
        // Pages hold 20 orders each, and the page number goes in sp.page.
        param.addPaging(page, "sp.page", 20, "sp.pageSize")
        param.addString("fields", fields)

        if (filter.hasKeyword) {
            param.addString("keywords", filter.keywords)
        }

        param.addLong("filter.currencyId.val", StaticData.currencyId)

        if (filter.hasBranch) {
            param.addLong("filter.branchId.val", filter.branchId)
        }

        if (filter.hasLatestSelectedSearchId) {
            // Each selected number becomes its own indexed value, so two picks give
            // filter.number.val[0] and filter.number.val[1].
            filter.latestSelectedSearchId?.forEachIndexed { index, item ->
                param.addString("filter.number.val[$index]", item.name)
            }
        }

        when {
            // The last-month case takes priority over a custom range. Its range runs from
            // startDate to today, formatted by DateUtils.
            filter.isLastMonth.orFalse() -> {
                param.addString("filter.transDate.val[0]", filter.startDate)
                param.addString("filter.transDate.val[1]", DateUtils.formatDateBasic(LocalDate.now()))
            }
            // When both dates are set, only startDate is sent, as a single value. Its operator
            // comes from the status rules below.
            filter.hasStartDate && filter.hasEndDate -> {
                param.addString("filter.transDate.val", filter.startDate)
            }
        }

        when {
            filter.isLastMonth.orFalse() -> {
                param.addString("filter.transDate.op", "BETWEEN")
            }
            // Outside the date page, a CLOSED or PROCEED status asks for dates on or after the
            // value sent. Other statuses add no operator.
            !filter.fromDatePage.orFalse() -> {
                filter.status?.forEach { status ->
                    when (status) {
                        OrderFilterStatus.CLOSED, OrderFilterStatus.PROCEED -> {
                            param.addString("filter.transDate.op", "GREATER_EQUAL_THAN")
                        }
                        else -> Unit
                    }
                }
            }
        }

        // DRAFT is sent as UNAPPROVED and the other handled statuses by their own names, so
        // [DRAFT, CLOSED] becomes ["UNAPPROVED","CLOSED"]. Any other status is skipped.
        val statusArray = JSONArray().apply {
            filter.status?.forEach { status ->
                when (status) {
                    is OrderFilterStatus.DRAFT -> put("UNAPPROVED")
                    is OrderFilterStatus.QUEUE -> put("QUEUE")
                    is OrderFilterStatus.WAITING -> put("WAITING")
                    is OrderFilterStatus.PROCEED -> put("PROCEED")
                    is OrderFilterStatus.REJECTED -> put("REJECTED")
                    is OrderFilterStatus.CLOSED -> put("CLOSED")
                    else -> Unit
                }
            }
        }

        // An empty array means no statusFilter is sent at all, rather than "[]".
        if (statusArray.length() > 0) {
            param.addString("statusFilter", statusArray.toString())
        }

        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/list.do", param)
        return SingleMap(response.firstOrError(), CallbackAdapter(3, SalesActionHandler(25, deps, filter))).threadIO()
    }
}
