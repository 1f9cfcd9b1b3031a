/*
 * Acts as one of four callbacks for the search view model, chosen by caseIndex. Case 0 builds
 * paged query parameters from the search text and the selected account ids, posts them, and maps
 * the reply with toPagingResponse. It then hands the result to a case 1 instance, which clears the
 * loading flag. Cases 2 and 3 derive the refreshing and search-active flags.
 */
package app.cashbank.search

import cashbank.filter.CashBankFilterModel
import com.bumptech.glide.c_2
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse

// Cases 0 and 1 load and map the account page, cases 2 and 3 update the search screen state.
class SearchCashBankAction(
    private val viewModel: SearchViewModel,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    /**
     * The cast of p1 depends on caseIndex: an Int page for 0, a PagingResponse for 1, a Boolean
     * for 2 and an ArrayList for any other index. A value of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val page = p1 as Int
                val filter = CashBankFilterModel(
                    viewModel.searchQuery.getString(),
                    viewModel.selectedAccountIds.value.toString()
                )
                val dataSource = viewModel.repository.delegate
                val param = Param()

                // Blank or whitespace-only keywords are left out, but a non-blank keyword is sent
                // untrimmed, so " cash " is sent as " cash ".
                if (filter.keyword.trim().isNotEmpty()) {
                    param.addString("keywords", filter.keyword)
                }
                if (filter.hasSelectedIds()) {
                    // Each id gets its own indexed key, so ids 5 and 9 become filter.id.val[0]=5
                    // and filter.id.val[1]=9.
                    filter.parseSelectedIds().forEachIndexed { index, value ->
                        param.addLong(
                            "filter.id.val[$index]",
                            value
                        )
                    }
                }

                param.addString("filter.accountType", "CASH_BANK")
                param.addBoolean("filter.leafOnly", true)
                param.addLong("filter.currencyId", StaticData.currencyId)
                param.addString(
                    "fields",
                    "id,no,name,balance,userRoleAccessList,userAccessList,asOf,suspended"
                )
                // The page number comes from the caller, while the page size is fixed at 20 and
                // rows are sorted by descending id.
                param.addInt("sp.page", page)
                param.addInt("sp.pageSize", 20)
                param.addString("sp.sort", "id|desc")

                dataSource.accurateModule.postRequest(
                    "/accurate/api/glaccount/list.do",
                    param
                ).map { response ->
                    dataSource.toPagingResponse(response, filter)
                }.threadIO()
                    .map(SearchCashBankAction(viewModel, 1)::invoke)
            }

            1 -> {
                val response = p1 as PagingResponse<*>
                val list = c_2.m(response.data)
                viewModel.isLoading.value = false
                PagingResponse(
                    data = list,
                    paging = response.paging
                )
            }

            2 -> {
                val isRefreshing = p1 as Boolean
                if (isRefreshing) {
                    viewModel.isRefreshing.value = !isRefreshing
                } else {
                    // Here isRefreshing is false, so the flag becomes true only if there is
                    // non-blank search text or at least one selected id.
                    viewModel.isRefreshing.value =
                        (viewModel.searchQuery.getString().isNotBlank() || !(viewModel.selectedAccountIds.value as List<*>?).isNullOrEmpty()) && !isRefreshing
                }
                Unit
            }

            else -> {
                // Search counts as active whenever the list has at least one element.
                viewModel.isSearchActive.value = !(p1 as ArrayList<*>).isEmpty()
                Unit
            }
        }
    }
}
