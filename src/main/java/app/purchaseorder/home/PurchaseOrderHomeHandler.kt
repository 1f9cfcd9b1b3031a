/*
 * Turns one view model callback into one of three actions, chosen by kind: 0 emits a create or
 * view event, 1 stores incoming paging data, and any other kind builds the fetch for one page of
 * purchase orders. The page fetch reads the selected branch and currency, posts a list-by-day
 * request, and maps it through PurchaseOrderResponseMapper(6) and IndexedFunction(3). Page 1 also
 * posts an overview request, mapped through PurchaseOrderResponseMapper(5), and zips it with the
 * list through ScreenEventHandler(viewModel, 17). All state is read from or written to the shared
 * view model.
 */
package app.purchaseorder.home

import app.approval.ui2.ScreenEventHandler
import app.branch3.BranchSelectionViewModel
import app.cashbank.ResponseCaster
import androidx.paging.PagingData
import app.purchaseorder.detail.IndexedFunction
import app.report.ui.CallbackWrapper
import operators.MappedSingle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import app.sync.PurchaseOrderApiSource
import app.sync.PurchaseOrderResponseMapper
import app.ui.notifications.PurchaseOrderListRepository
import app.ui.notifications.PurchaseOrderOverviewRepository
import common.HashCombiner
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderFilterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * Callback bound to the purchase order home view model; [kind] selects which callback runs.
 */
class PurchaseOrderHomeHandler(
    private val viewModel: BranchSelectionViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit for kinds 0 and 1 and an Observable for any other kind; arg is ignored for 0,
     * must be PagingData for 1 and an Int page number otherwise, or the unchecked casts throw
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null privilege or a null create flag counts as false through orFalse, so such
                // users get viewEvent.
                HashCombiner.emit(
                    Unit,
                    if (viewModel.privilege?.create.orFalse()) viewModel.createEvent else viewModel.viewEvent
                )
                Unit
            }

            1 -> {
                viewModel.pagingState.value = arg as PagingData<*>
                Unit
            }

            else -> {
                val page = arg as Int
                // With no selected branch the filter is built with branch id 0L.
                val branchId = viewModel.selectedBranch.value?.id ?: 0L
                val filter = PurchaseOrderFilterModel(branchId = branchId)

                // Both casts throw ClassCastException if the view model holds another repository
                // or source type.
                val listApi = (viewModel.listRepository as PurchaseOrderListRepository).apiSource as PurchaseOrderApiSource
                val listParam = Param()
                listParam.addInt("sp.page", page)
                // The page size is fixed at 20; the page number is sent as given.
                listParam.addInt("sp.pageSize", 20)
                if (filter.hasBranch) {
                    listParam.addLong("branchId", filter.branchId)
                }
                listParam.addLong("currencyId", StaticData.currencyId)
                val listRequest = listApi.accurateModule.postRequest("/accurate/api/purchase-order/alpha2/list-by-day.do", listParam)
                    .map { PurchaseOrderResponseMapper(listApi, 6).invoke(it) as Any }
                    .threadIO()
                // Each day of the page becomes a Purchase row.
                val listObservable = listRequest.map { IndexedFunction(3).invoke(it) as Any }

                // The first page is combined with the overview request
                if (page == 1) {
                    // Built only for page 1, so later pages cost a single request.
                    val overviewApi =
                        (viewModel.overviewRepository as PurchaseOrderOverviewRepository).apiSource as PurchaseOrderApiSource
                    val overviewParam = Param()
                    if (filter.hasBranch) {
                        overviewParam.addLong("branchId", filter.branchId)
                    }
                    overviewParam.addLong("currencyId", StaticData.currencyId)
                    // Because zip pairs the overview with the list, page 1 emits only after both
                    // requests emit, and an error from either one fails the whole first page.
                    val overviewRequest = overviewApi.accurateModule.postRequest(
                            "/accurate/api/purchase-order/alpha2/alpha2-purchase-order-overview.do",
                            overviewParam
                        )
                        .map { PurchaseOrderResponseMapper(overviewApi, 5).invoke(it) as Any }
                        .threadIO()
                    // The overview heads the first page (ScreenEventHandler 17).
                    Observable.zip(
                        overviewRequest,
                        listObservable,
                        BiFunction<Any, Any, Any> { overview, list -> ScreenEventHandler(viewModel, 17).invoke(overview, list) as Any }
                    )
                } else listObservable
            }
        }
    }
}
