/*
 * Supplies purchase-order list behaviour as one function object whose branch is fixed by the
 * constructor's type. Type 0 sends a Unit signal to one of two view-model targets. Type 1
 * publishes a page set into the list state. Every other type turns a page number into a list
 * request built from the view model's current filters, then maps the reply through
 * PurchaseOrderResponseMapper and PurchaseMappingFunction before returning it.
 */
package purchaseorder.list

import app.purchase.mapping.PurchaseMappingFunction
import app.sync.PurchaseOrderApiSource
import app.sync.PurchaseOrderResponseMapper
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderFilterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import org.threeten.bp.LocalDate
import repository.PurchaseOrderRepositoryImpl
import common.HashCombiner
import androidx.paging.PagingData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

class PurchaseOrderListFunction(
    private val viewModel: PurchaseOrderAllViewModel,
    private val type: Int,
) : (Any?) -> Any {
    override fun invoke(f: Any?): Any {
        when (type) {
            0 -> {
                // The target depends on the create privilege. When privilegeModel is null or
                // create is not true, the signal goes to refreshRequestedMutable; only when create
                // is true does it go to showEmptyStateMutable.
                HashCombiner.emit(
                    Unit,
                    if (!viewModel.privilegeModel?.create.orFalse()) viewModel.refreshRequestedMutable else viewModel.showEmptyStateMutable
                )
                return Unit
            }
            1 -> {
                // The argument must be PagingData; any other type fails the cast.
                viewModel.purchaseOrderListMutable.value = f as PagingData<*>
                return Unit
            }
            else -> {
                // Here the argument must be an Int page number, so page 3 is sent as sp.page=3
                // with the fixed sp.pageSize=20.
                val page = f as Int
                // The filters the screen seeds and searches with: the search text, the branch, the
                // day (requesterName), the status (supplierFilter) and the last-month flag
                // (isLoading).
                val model = PurchaseOrderFilterModel(
                    viewModel.searchQuery.getString(),
                    (viewModel.selectedBranch.value as BranchSelectionModel?)?.id,
                    viewModel.requesterName.getString(),
                    viewModel.supplierFilter.getString(),
                    viewModel.isLoading.getBoolean()
                )
                // the repository call is resolved against its concrete implementation
                val apiSource = (viewModel.repository as PurchaseOrderRepositoryImpl).apiSource as PurchaseOrderApiSource
                val fields = listOf(
                    "id", "number", "statusName", "vendor", "transDate", "status",
                    "statusName", "totalAmount", "approvalStatus"
                )
                val param = Param()
                param.addInt("sp.page", page)
                param.addInt("sp.pageSize", 20)
                param.addString("fields", fields.joinToString(","))
                // The currency filter is sent on every request, taken from StaticData.currencyId,
                // whatever other filters apply.
                param.addLong("filter.currencyId", StaticData.currencyId)
                if (model.hasKeyword) {
                    param.addString("filter.keywords.op", "CONTAIN")
                    param.addString("filter.keywords.val", model.keywords)
                }
                if (model.hasBranch) {
                    param.addLong("filter.branchId.val", model.branchId)
                }
                // The last-month flag wins over a single day. With both set, only the BETWEEN
                // range from model.transDate to today's formatted date is sent, and the EQUAL
                // branch is skipped.
                if (model.isLastMonth.orFalse()) {
                    param.addString("filter.transDate.val[0]", model.transDate)
                    param.addString("filter.transDate.val[1]", DateUtils.formatDateBasic(LocalDate.now()))
                    param.addString("filter.transDate.op", "BETWEEN")
                } else if (model.hasTransDate) {
                    param.addString("filter.transDate.val", model.transDate)
                    param.addString("filter.transDate.op", "EQUAL")
                }
                if (model.hasStatus) {
                    param.addString("filter.status.op", "EQUAL")
                    param.addString("filter.status.val", model.status)
                }
                // firstOrError keeps only the first emission of postRequest, so a stream that
                // completes without one ends as an error.
                val request = apiSource.accurateModule.postRequest("/accurate/api/purchase-order/list.do", param).firstOrError()
                val response = request.map<Any> { PurchaseOrderResponseMapper(apiSource, 7).invoke(it) as Any }.threadIO()
                return response.map<Any> { PurchaseMappingFunction<Any>(25).invoke(it) as Any }
            }
        }
    }
}
