/*
 * Fetches other-payment records from the server's list, monthly-sum, search and id-filter
 * endpoints and turns the responses into CostModel lists or pages. Every response goes through
 * parseResponse, which decodes a BaseResponse envelope with Moshi and turns JSON errors or a null
 * result into DtoParsingException. getList sends the list and monthly-sum requests with the same
 * Param and zips them, so fetchCostList can copy each month's total onto that month's costs. Each
 * request Observable is passed through threadIO. The last-search and last-selected helpers
 * delegate to a new SearchUtil under the caller's key.
 */
package com.velsalia.mobile.core.repository.cost.list

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cost.list.model.CostFilterModel
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.repository.cost.list.model.list.CostMonthlyModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException

object CostRepository {
    // Replaces the amount of each cost with the total of its group month, when one exists.
    fun fetchCostList(
        costResultJSON: String,
        costByMonthJSON: String,
    ): PagingResponse<CostModel> {
        // The page is parsed first, so a missing data or paging section throws before the monthly
        // JSON is read.
        val costPagingResult: PagingResponse<CostModel> = parseSearchPage(costResultJSON)
        val costByMonth: List<CostMonthlyModel> = parseCostMonth(costByMonthJSON)
        // Only the first monthly total with an equal groupMonth is used, as the month's total that
        // its header shows. Costs with no matching month keep no total.
        val costList: List<CostModel> =
            costPagingResult.data
                .map { cost ->
                    costByMonth
                        .firstOrNull { it.groupMonth == cost.groupMonth }
                        ?.let { cost.copy(totalAmount = it.amount) } ?: cost
            }
        // map keeps the list's size and order, so the paging metadata still matches. For example,
        // if month totals of 300 and then 500 share a cost's groupMonth, that cost gets
        // totalAmount 300.
        return PagingResponse(
            data = costList,
            paging = costPagingResult.paging
        )
    }

    /**
     * Moshi cannot see T at runtime, so the adapter type is built from itemClass. A JSONException
     * from validation or decoding becomes DtoParsingException carrying the raw JSON. Any other
     * exception passes through unchanged.
     */
    private fun <T> parseResponse(json: String, itemClass: Class<T>): BaseResponse<List<T>> {
        val response: BaseResponse<List<T>>
        try {
            val adapter = app().moshi.adapter<BaseResponse<List<T>>>(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, itemClass)
                )
            )
            // This runs before decoding, so its checks apply to the raw string.
            APIUtil.validateResponse(json)
            // fromJson returns null when the body is the JSON literal null, and that case fails
            // the same way as a parse error.
            response = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        }
        return response
    }

    /**
     * Paging is ignored here. A null data section fails, but an empty list is returned as it is.
     */
    private fun parseCostList(json: String): List<CostModel> {
        val baseResponse = parseResponse(json, CostModel::class.java)
        return baseResponse.data ?: throw DtoParsingException(json)
    }

    /**
     * Both data and paging must be present. The paging fields are copied one by one into
     * PagingPageData.
     */
    private fun parseSearchPage(json: String): PagingResponse<CostModel> {
        val baseResponse = parseResponse(json, CostModel::class.java)
        val data = baseResponse.data ?: throw DtoParsingException(json)
        val paging = baseResponse.paging ?: throw DtoParsingException(json)
        return PagingResponse(
            data = data,
            paging = PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort)
        )
    }

    private fun parseCostMonth(json: String): List<CostMonthlyModel> {
        val baseResponse = parseResponse(json, CostMonthlyModel::class.java)
        return baseResponse.data ?: throw DtoParsingException(json)
    }

    /**
     * Pages are fixed at 20 rows, and page starts at 1.
     */
    fun getList(
        branchId: Long? = null,
        filter: CostFilterModel? = null,
        page: Int = 1,
    ): Observable<PagingResponse<CostModel>> {
        val param = Param().apply {
            // branchId is sent only when isNotZeroOrNull accepts it, so null or zero means the
            // filter is left off.
            if (branchId.isNotZeroOrNull()) {
                addLong("branchId", branchId)
            }
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
            addString("fields", listOf(
                "id",
                "number",
                "transDate",
                "bank",
                "otherPaymentDetailListName",
                "otherPaymentDetailListAccountName",
                "amount",
                "approvalStatus",
                "lastAppKey"
            ).joinToString(","))
            // A null or inactive filter sends no keywords. Inside the block, filter is smart-cast
            // to non-null.
            if (filter?.isFilterActive() == true) {
                addString("keywords", filter.keywordFilter)
            }
        }
        // zip emits only when both requests have emitted. An error from either one ends the
        // combined stream. Both requests share one Param instance.
        return Observable.zip(
            AccurateModule.postRequest(
                endPoint = "/accurate/api/other-payment/alpha2/list.do",
                param = param
            ),
            AccurateModule.postRequest(
                endPoint = "/accurate/api/other-payment/alpha2/sum-per-month.do",
                param = param
            )
        ) { costAllList, costByMonth ->
            fetchCostList(costAllList, costByMonth)
        }.threadIO()
    }

    /**
     * This asks for specific records by id, restricted to APPROVED status and the app's currency,
     * with no paging. Only each IdsModel's id is used.
     */
    fun getListSearchFilter(
        branchId: Long? = null,
        filter: FilterIdAccount,
    ): Observable<List<CostModel>> = AccurateModule.postRequest(
        endPoint = "/accurate/api/other-payment/list.do",
        param = Param().apply {
            // Ids become indexed keys. For example, ids 7 and 9 give filter.id.val[0]=7 and
            // filter.id.val[1]=9. An empty list adds no id keys.
            filter.filter.forEachIndexed { i, value ->
                addLong("filter.id.val[$i]", value.id)
            }
            if (branchId.isNotZeroOrNull()) {
                addLong("filter.branchId", branchId)
            }
            addString("fields", listOf(
                "id",
                "number",
                "transDate",
                "bank",
                "otherPaymentDetailListName",
                "otherPaymentDetailListAccountName",
                "amount",
                "lastAppKey"
            ).joinToString(","))
            addString("filter.approvalStatus", "APPROVED")
            addLong("filter.currencyId", StaticData.currencyId)
        }
    )
        .map { costList ->
            parseCostList(costList)
        }
        .threadIO()

    fun getSearchList(
        branchId: Long? = null,
        filter: CostFilterModel? = null,
        page: Int = 1,
    ): Observable<PagingResponse<CostModel>> = AccurateModule.postRequest(
        endPoint = "/accurate/api/other-payment/alpha2/search-by-keywords.do",
        param = Param().apply {
            if (branchId.isNotZeroOrNull()) {
                addLong("branchId", branchId)
            }
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
            addString("fields", listOf(
                "id",
                "number",
                "transDate",
                "bank",
                "otherPaymentDetailListName",
                "otherPaymentDetailListAccountName",
                "amount",
                "lastAppKey"
            ).joinToString(","))
            // Approval status is always sent here. The currency is added only together with
            // keywords.
            addString("approvalStatus", "APPROVED")
            if (filter?.isFilterActive() == true) {
                addString("keywords", filter.keywordFilter)
                addLong("currencyId", StaticData.currencyId)
            }
        }
    )
        .map { costList -> parseSearchPage(costList) }
        .threadIO()

    /**
     * Like the helpers below, this builds a fresh SearchUtil on each call and keeps no state in
     * the repository.
     */
    fun removeLastSearchItemByPosition(position: Int, key: String) {
        val searchUtil = SearchUtil()
        searchUtil.removeStringListData(position, key)
    }

    /**
     * This makes the same call as getLastSelected, so only the key decides which stored list comes
     * back.
     */
    fun getLastSearch(key: String): ArrayList<String> {
        val searchUtil = SearchUtil()
        return searchUtil.readFromPreferences(key)
    }

    fun saveLastSearch(keyword: String, key: String) {
        val searchUtil = SearchUtil()
        searchUtil.setTripleListPreference(keyword, key)
    }

    /**
     * The id is stored as its decimal string, the same format the keyword lists use.
     */
    fun saveLastSelected(costId: Long, key: String) {
        val searchUtil = SearchUtil()
        searchUtil.setTripleListPreference(costId.toString(), key)
    }

    fun getLastSelected(key: String): ArrayList<String> {
        val searchUtil = SearchUtil()
        return searchUtil.readFromPreferences(key)
    }
}
