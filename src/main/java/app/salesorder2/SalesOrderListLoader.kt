/*
 * Loads one page of sales orders grouped by day, filtered by the selected branch and the current
 * currency. The result is a Single on the IO thread, and the caller must subscribe to it. The
 * first page also fetches the sales-order overview and zips it with the rows, while later pages
 * carry rows only.
 */
package app.salesorder2

import androidx.paging.PagingData
import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.sales.invoice.mapName
import app.sales.receipt.SalesActionHandler
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.SalesFilterModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

/**
 * Callbacks of [BranchSelectionViewModel]: type 0 stores a loaded page, any other type
 * loads a page of sales orders (together with the overview for the first page).
 */
class SalesOrderListLoader(
    val viewModel: BranchSelectionViewModel,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Type 0 receives a loaded page of the list and stores it in items, which the screen
        // hands to its adapter.
        when (type) {
            0 -> {
                viewModel.mutableItems.value = value as PagingData<*>
                return Unit
            }
            else -> {
                // The value must be an Int page number, where page 1 is the page that also loads
                // the overview.
                val page = value as Int
                // With no branch selected, the filter model gets branch id 0.
                val model = SalesFilterModel((viewModel.mutableSelectedBranch.value as BranchSelectionModel?)?.id ?: 0L)
                val listDependencies = viewModel.useCase as ModuleDependencies
                val param = Param()
                // Pages are fixed at 20 rows, and sp.page selects which one is returned.
                param.addInt("pageSize", 20)
                param.addInt("sp.page", page)
                param.addLong("currencyId", StaticData.currencyId)
                // branchId goes into the list request only when the model reports an active
                // filter.
                if (model.isFilterActive()) {
                    param.addLong("branchId", model.branchId)
                }
                // firstOrError keeps only the request's first emission and turns an empty response
                // into an error.
                val listRequest = listDependencies.accurateModule.postRequest(
                    "/accurate/api/sales-order/alpha2/list-by-day.do",
                    param
                )
                // The day rows (ResponseMapper 8) as the list's rows.
                val listResponse = listRequest.firstOrError()
                    .map { response -> ResponseMapper(listDependencies, 8).invoke(response) as PagingResponse<SalesOrderListByDayModel> }
                    .threadIO()
                // mapName is applied to every page's rows before they are returned or zipped.
                var listOfFilters: Single<*> = listResponse.map { list -> mapName(list) }
                if (page == 1) {
                    val branchId = model.branchId
                    val overviewDependencies = viewModel.repository as ModuleDependencies
                    val overviewParam = Param()
                    // Unlike the list request, the overview always sends branchId, which is 0 when
                    // no branch is selected.
                    overviewParam.addLong("branchId", branchId)
                    overviewParam.addLong("currencyId", StaticData.currencyId)
                    // The overview mapping uses !!, so a null mapper result fails the whole
                    // first-page load.
                    val overviewRequest = overviewDependencies.accurateModule.postRequest(
                        "/accurate/api/sales-order/alpha2/alpha2-sales-order-overview.do",
                        overviewParam
                    )
                    // The overview (ResponseMapper 9) goes after the first page's rows with its label
                    // (SalesActionHandler 4).
                    val overview = overviewRequest.firstOrError()
                        .map { response -> ResponseMapper(overviewDependencies, 9).invoke(response)!! }
                        .threadIO()
                    // zip waits for both requests. If either fails, the combined Single fails and
                    // the first page yields no rows.
                    listOfFilters = Single.zip(
                        overview,
                        listOfFilters,
                        { overviewResult, pageResult -> SalesActionHandler(viewModel, 4).invoke(overviewResult, pageResult)!! }
                    )
                }
                // The value is returned as Any?, so the caller has to treat it as a Single.
                return listOfFilters
            }
        }
    }
}
