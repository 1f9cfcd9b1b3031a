package app.salesorder2

import app.data.remote.ModuleDependencies
import app.paging.PageResult
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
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
        // Type 0 receives a loaded PageResult and stores it in mutableError as is.
        when (type) {
            0 -> {
                viewModel.mutableError.value = value as PageResult
                return Unit
            }
            else -> {
                val page = value as Int
                // With no branch selected the filter model gets branch id 0.
                val model = SalesFilterModel(viewModel.mutableSelectedBranch.value?.id ?: 0L)
                val listDependencies = viewModel.useCase.dependencies as ModuleDependencies
                val param = Param()
                param.addInt("pageSize", 20)
                // Page 1 is the first page and is the only one that also loads the overview.
                param.addInt("sp.page", page)
                param.addLong("currencyId", StaticData.currencyId)
                // The list request sends branchId only when the model reports an active filter.
                if (model.isFilterActive()) {
                    param.addLong("branchId", model.branchId)
                }
                val listRequest = listDependencies.module.postRequest(
                    "/accurate/api/sales-order/alpha2/list-by-day.do",
                    param
                )
                val listResponse = tk.y_2(listRequest, { response -> listDependencies.parseList(response) }, 1)
                    .threadIO()
                var listOfFilters: Single<*> = tk.y_2(listResponse, { list -> PageResult.from(list) }, 1)
                // Only the first page merges the overview with the list via combineOverview; later
                // pages return the list result alone.
                if (page == 1) {
                    val branchId = model.branchId
                    val overviewDependencies = viewModel.repository.dependencies as ModuleDependencies
                    val overviewParam = Param()
                    // The overview always sends branchId, 0 when no branch is selected.
                    overviewParam.addLong("branchId", branchId)
                    overviewParam.addLong("currencyId", StaticData.currencyId)
                    val overviewRequest = overviewDependencies.module.postRequest(
                        "/accurate/api/sales-order/alpha2/alpha2-sales-order-overview.do",
                        overviewParam
                    )
                    val overview = tk.y_2(
                        overviewRequest,
                        { response -> overviewDependencies.parseOverview(response) },
                        1
                    ).threadIO()
                    listOfFilters = Single.zip(
                        overview,
                        listOfFilters,
                        { overviewResult, pageResult -> viewModel.combineOverview(overviewResult, pageResult) }
                    )
                }
                return listOfFilters
            }
        }
    }
}
