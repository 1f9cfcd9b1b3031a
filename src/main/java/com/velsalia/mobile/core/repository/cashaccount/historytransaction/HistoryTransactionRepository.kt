/*
 * Wraps the cash account endpoints for deleting an account, reading one journal detail, listing
 * paged journal history with running balances and reading an account balance as of a date. Each
 * public method fills a Param, posts it through AccurateModule, moves the request to the IO thread
 * with threadIO and maps the raw body through a private parser. The parsers decode a BaseResponse
 * envelope with the app's Moshi instance and turn a JSONException, a null decode result or missing
 * data into DtoParsingException. The two page parsers also store the reply's isHistoryEmpty flag
 * in shared state and reword payment descriptions before returning.
 */
package com.velsalia.mobile.core.repository.cashaccount.historytransaction

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentModel
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.DetailHistoryTransactionModel
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import org.json.JSONException
import org.threeten.bp.LocalDate

object HistoryTransactionRepository {

    // Updated from the "isHistoryEmpty" flag of the last history response
    var isHistoryEmpty = false
        /**
         * Only the two page parsers write this, inside the mapping step, so it reflects the latest
         * page reply only after that request's result has arrived.
         */
        private set

    /**
     * The result is whatever Boolean APIUtil.validateResponse returns for the delete reply.
     */
    fun deleteAccount(id: Long) = Param().let { param ->
        param.addLong("id", id)
        AccurateModule.postRequest("/accurate/api/glaccount/alpha2/delete.do", param)
            .threadIO()
            .map { response -> deleteAccountResponse(response) }
    }

    fun getDetailHistoryTransaction(journalDetailId: Long) = Param().let { param ->
        param.addLong("journalDetailId", journalDetailId)
        AccurateModule.postRequest("/accurate/api/glaccount/history-detail.do", param)
            .threadIO()
            .map { response -> parseDetailHistoryTransactionBody(response) }
    }

    /**
     * The page size is fixed at 20 and the sort is newest createDate first. fromDate and branchId
     * are sent only when non-null, while toDate and lastBalance are always sent.
     */
    fun getHistoryTransaction(filter: HistoryTransactionParam, page: Int) = Param().let { param ->
        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", 20)
        param.addString("no", filter.no)
        filter.fromDate?.let {
            param.addLocalDate("fromDate", it)
        }
        param.addLocalDate("toDate", filter.toDate)
        filter.branchId?.let {
            param.addLong("branchId", it)
        }
        param.addBigDecimal("lastBalance", filter.lastBalance)
        param.addString("sp.sort", "createDate|desc")
        AccurateModule.postRequest("/accurate/api/glaccount/journal-history-with-balance.do", param)
            .threadIO()
            .map { response -> parseHistoryPageBody(response) }
    }

    /**
     * This sends the same parameters to the same endpoint as getHistoryTransaction and differs
     * only in parsing the reply into a PagingResponse instead of a PagedListModel.
     */
    fun getTransactionHistory(filter: HistoryTransactionParam, page: Int) = Param().let { param ->
        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", 20)
        param.addString("no", filter.no)
        filter.fromDate?.let {
            param.addLocalDate("fromDate", it)
        }
        param.addLocalDate("toDate", filter.toDate)
        filter.branchId?.let {
            param.addLong("branchId", it)
        }
        param.addBigDecimal("lastBalance", filter.lastBalance)
        param.addString("sp.sort", "createDate|desc")
        AccurateModule.postRequest("/accurate/api/glaccount/journal-history-with-balance.do", param)
            .threadIO()
            .map { response -> parseTransactionPageBody(response) }
    }

    /**
     * Every filter is optional except asOfDate. A blank accountNo is left out, and so is a
     * branchId of zero, whereas the history calls would still send a branchId of 0.
     */
    fun getLastBalanceHistory(
        id: Long? = null,
        accountNo: String? = null,
        asOfDate: LocalDate,
        branchId: Long? = null,
    ) = Param().let { param ->
        id?.let {
            param.addLong("accountId", it)
        }
        if (accountNo.isNotBlankOrNull()) {
            param.addString("no", accountNo)
        }
        param.addLocalDate("asOfDate", asOfDate)
        if (branchId.isNotZeroOrNull()) {
            param.addLong("branchId", branchId)
        }
        AccurateModule.postRequest("/accurate/api/glaccount/alpha2/get-balance.do", param)
            .threadIO()
            .map { response -> parseLastBalanceBody(response) }
    }

    /** The last balance of account number [loadingState] (the view model's name for it) up to [selectedDate]. */
    fun getLastBalanceHistory(loadingState: String?, selectedDate: LocalDate, branchId: Long?) =
        getLastBalanceHistory(accountNo = loadingState, asOfDate = selectedDate, branchId = branchId)

    private fun parseLastBalanceBody(body: String): BalanceAdjustmentModel {
        val response = try {
            val type = Types.newParameterizedType(BaseResponse::class.java, BalanceAdjustmentModel::class.java)
            val adapter = app().moshi.adapter<BaseResponse<BalanceAdjustmentModel>>(type)
            // Validation runs before decoding, so an error reply is handled by APIUtil rather than
            // being decoded as an empty model. A JSONException from either step is rethrown as
            // DtoParsingException.
            APIUtil.validateResponse(body)
            adapter.fromJson(body) ?: throw DtoParsingException(body)
        } catch (e: JSONException) {
            throw DtoParsingException(body)
        }
        // A reply whose data is null counts as a parsing failure rather than as an empty balance.
        return response.data ?: throw DtoParsingException(body)
    }

    private fun parseTransactionPageBody(body: String): PagingResponse<HistoryTransactionModel> {
        val json = APIUtil.getResponseAsJson(body)
        // The flag is stored before the body is validated or decoded, so it is updated even when
        // decoding below fails.
        isHistoryEmpty = json.getBoolean("isHistoryEmpty")
        val response = try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, HistoryTransactionModel::class.java),
            )
            val adapter = app().moshi.adapter<BaseResponse<List<HistoryTransactionModel>>>(type)
            APIUtil.validateResponse(body)
            adapter.fromJson(body) ?: throw DtoParsingException(body)
        } catch (e: JSONException) {
            throw DtoParsingException(body)
        }
        val data = response.data ?: throw DtoParsingException(body)
        // A page without paging metadata is rejected, because the caller cannot know whether more
        // pages follow.
        val sp = response.paging ?: throw DtoParsingException(body)
        // The paging envelope's fields are copied one by one into the PagingPageData shape used by
        // the shared paging module.
        val pageData = PagingPageData(sp.page, sp.pageCount, sp.pageSize, sp.rowCount, sp.sort)
        val result = PagingResponse(data, pageData)
        // Each item passes through contentMapping, so callers only ever see the reworded
        // descriptions.
        return result.copy(data = result.data.map { item -> item.contentMapping() })
    }

    private fun parseHistoryPageBody(body: String): PagedListModel<HistoryTransactionModel> {
        val json = APIUtil.getResponseAsJson(body)
        isHistoryEmpty = json.getBoolean("isHistoryEmpty")
        val response = try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, HistoryTransactionModel::class.java),
            )
            val adapter = app().moshi.adapter<BaseResponse<List<HistoryTransactionModel>>>(type)
            APIUtil.validateResponse(body)
            adapter.fromJson(body) ?: throw DtoParsingException(body)
        } catch (e: JSONException) {
            throw DtoParsingException(body)
        }
        val data = response.data ?: throw DtoParsingException(body)
        val sp = response.paging ?: throw DtoParsingException(body)
        // Unlike parseTransactionPageBody, the paging envelope is kept as-is inside
        // PagedListModel.
        val model = PagedListModel(data, sp)
        return model.copy(data = model.data.map { item -> item.contentMapping() })
    }

    /**
     * The check ignores case but the replacement does not. For example, "Do Payment INV-7" becomes
     * "Make Payment INV-7", while "do payment INV-7" passes the check and comes back as a copy
     * with the text unchanged.
     */
    private fun HistoryTransactionModel.contentMapping(): HistoryTransactionModel {
        val replacement: String
        // A null description fails the comparison with true, so the item is returned as it is.
        return if (description?.contains("Do Payment", true) == true) {
            replacement = "Make Payment"
            val text = description.orEmpty()
            copy(description = text.replace("Do Payment", replacement, false))
        } else {
            this
        }
    }

    private fun parseDetailHistoryTransactionBody(body: String): DetailHistoryTransactionModel {
        val response = try {
            val type = Types.newParameterizedType(BaseResponse::class.java, DetailHistoryTransactionModel::class.java)
            val adapter = app().moshi.adapter<BaseResponse<DetailHistoryTransactionModel>>(type)
            APIUtil.validateResponse(body)
            adapter.fromJson(body) ?: throw DtoParsingException(body)
        } catch (e: JSONException) {
            throw DtoParsingException(body)
        }
        return response.data ?: throw DtoParsingException(body)
    }

    /**
     * No body is decoded here, so success depends only on the validation result.
     */
    private fun deleteAccountResponse(body: String): Boolean {
        return APIUtil.validateResponse(body)
    }
}
