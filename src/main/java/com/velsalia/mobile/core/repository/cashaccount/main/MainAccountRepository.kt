/*
 * Fetches cash and bank ledger accounts, their combined balance and one account's detail from the
 * server, and turns each JSON answer into a model. Each fetch builds a fresh Param, posts it to
 * its endpoint through AccurateModule and passes the stream through threadIO. It then maps the
 * JSON string in a fixed order: validateResponse first, then a Moshi parse into the BaseResponse
 * wrapper, then a DtoParsingException for any missing body, data or paging. The two list methods
 * send identical filters and differ only in result shape and the optional keywords.
 * toPagingResponse parses a string it is given, with no request.
 */
package com.velsalia.mobile.core.repository.cashaccount.main

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.repository.cashaccount.main.model.DetailOpenBalance
import com.velsalia.mobile.core.repository.cashaccount.main.model.MainAccountModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import org.json.JSONException

/**
 * Holds no state, so calls never share anything; only StaticData.currencyID is read, at call time,
 * so a changed currency affects the next request only.
 */
object MainAccountRepository {

    /**
     * Pages are 1-based by default; the result pairs the rows with the server's paging block in a
     * PagedListModel.
     */
    fun getAccountList(page: Int = 1) = run {
        // Joined, these limit the returned columns to a single comma string such as
        // "id,no,name,...,suspended".
        val fields = listOf(
            "id",
            "no",
            "name",
            "balance",
            "userRoleAccessList",
            "userAccessList",
            "asOf",
            "suspended",
        ).joinToString(
            separator = ","
        )

        val params = Param()
        params.addString("fields", fields)
        params.addString("filter.accountType", "CASH_BANK")
        params.addBoolean("filter.leafOnly", true)
        params.addInt("sp.page", page)
        // Descending id order with 20 rows a page; the same values are repeated in getList, so
        // both lists page identically.
        params.addString("sp.sort", "id|desc")
        params.addInt("sp.pageSize", 20)
        params.addInt("filter.currencyId", StaticData.currencyID)

        AccurateModule.postRequest("/accurate/api/glaccount/list.do", params)
            .threadIO()
            .map { json: String ->
                try {
                    // Moshi needs the generic type built at runtime because type arguments are
                    // erased; this reads as BaseResponse<MutableList<AccountListModel>>.
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(MutableList::class.java, AccountListModel::class.java)
                    )

                    val adapter =
                        app().moshi.adapter<BaseResponse<List<AccountListModel>>>(type)
                    var rBase: BaseResponse<List<AccountListModel>>? = null

                    // Validation runs before parsing, so an error answer is rejected before Moshi
                    // sees it; whatever it throws leaves through the generic catch unchanged.
                    APIUtil.validateResponse(json)
                    rBase = adapter.fromJson(json)
                    if (rBase == null)
                        throw DtoParsingException(json)

                    // Missing data or paging rejects the whole page rather than yielding an empty
                    // list.
                    val data = rBase.data ?: throw DtoParsingException(json)
                    val paging = rBase.paging ?: throw DtoParsingException(json)

                    PagedListModel(
                        data,
                        paging
                    )

                } catch (e: JSONException) {
                    // Only JSONException is rewrapped, carrying the raw json; every other
                    // exception is rethrown as it is.
                    throw DtoParsingException(json)
                } catch (e: Exception) {
                    throw e
                }
            }
    }

    /** Cash and bank accounts a page at a time; a non-blank [keywords] narrows them to matches. */
    fun getList(page: Int = 1, keywords: String? = null) = run {

        val fields = listOf(
            "id",
            "no",
            "name",
            "balance",
            "userRoleAccessList",
            "userAccessList",
            "asOf",
            "suspended",
        ).joinToString(
            separator = ","
        )

        val params = Param()
        params.addString("fields", fields)
        params.addString("filter.accountType", "CASH_BANK")
        params.addBoolean("filter.leafOnly", true)
        params.addInt("sp.page", page)
        params.addString("sp.sort", "id|desc")
        params.addInt("sp.pageSize", 20)
        params.addInt("filter.currencyId", StaticData.currencyID)
        // A null or blank search such as "  " sends no keywords parameter, so the unfiltered list
        // comes back.
        if (!keywords.isNullOrBlank()) params.addString("keywords", keywords)

        AccurateModule.postRequest("/accurate/api/glaccount/list.do", params)
            .threadIO()
            .map { json: String ->
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(MutableList::class.java, AccountListModel::class.java)
                    )

                    val adapter =
                        app().moshi.adapter<BaseResponse<List<AccountListModel>>>(type)
                    var rBase: BaseResponse<List<AccountListModel>>? = null

                    APIUtil.validateResponse(json)
                    rBase = adapter.fromJson(json)
                    if (rBase == null)
                        throw DtoParsingException(json)

                    val data = rBase.data ?: throw DtoParsingException(json)
                    val paging = rBase.paging ?: throw DtoParsingException(json)

                    // The five paging values are copied field by field into the paging library's
                    // PagingPageData.
                    PagingResponse(
                        data,
                        PagingPageData(
                            paging.page,
                            paging.pageCount,
                            paging.pageSize,
                            paging.rowCount,
                            paging.sort
                        )
                    )

                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                } catch (e: Exception) {
                    throw e
                }
            }
    }

    /**
     * Sends only the currency and expects a single MainAccountModel, so there is no paging check.
     */
    fun getMainAccount() = run {

        val params = Param()
        params.addInt("currencyId", StaticData.currencyID)

        AccurateModule.postRequest("/accurate/api/glaccount/alpha2/total-cashbank-balance.do", params)
            .threadIO()
            .map { json: String ->
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        MainAccountModel::class.java
                    )
                    val adapter =
                        app().moshi.adapter<BaseResponse<MainAccountModel>>(type)
                    var rBase: BaseResponse<MainAccountModel>? = null
                    APIUtil.validateResponse(json)
                    rBase = adapter.fromJson(json)
                    if (rBase == null)
                        throw DtoParsingException(json)
                    // The elvis expression is the lambda's last value, so the non-null data
                    // becomes the mapped result.
                    rBase.data ?: throw DtoParsingException(json)
                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                } catch (e: Exception) {
                    throw e
                }
            }
    }

    /**
     * Same parse chain as getMainAccount, keyed by one account id instead of the currency.
     */
    fun getDetail(bankId: Long) = run {
        val params = Param()
        params.addLong("id", bankId)

        AccurateModule.postRequest("/accurate/api/glaccount/alpha2/detail.do", params)
            .threadIO()
            .map { json: String ->
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        DetailOpenBalance::class.java
                    )
                    val adapter =
                        app().moshi.adapter<BaseResponse<DetailOpenBalance>>(type)
                    var rBase: BaseResponse<DetailOpenBalance>? = null
                    APIUtil.validateResponse(json)
                    rBase = adapter.fromJson(json)
                    if (rBase == null)
                        throw DtoParsingException(json)
                    // As in getMainAccount, this non-null data is what the map emits.
                    rBase.data ?: throw DtoParsingException(json)
                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                } catch (e: Exception) {
                    throw e
                }
            }
    }

    /** A page of the list endpoint's answer in the paging library's shape (the search's page loader). */
    fun toPagingResponse(json: String): PagingResponse<AccountListModel> {
        // There is no try block here, so a JSONException escapes as thrown instead of becoming a
        // DtoParsingException as in the list methods.
        val type = Types.newParameterizedType(
            BaseResponse::class.java,
            Types.newParameterizedType(MutableList::class.java, AccountListModel::class.java)
        )
        APIUtil.validateResponse(json)
        val response = app().moshi.adapter<BaseResponse<List<AccountListModel>>>(type).fromJson(json)
            ?: throw DtoParsingException(json)
        // Paging is checked before data, the reverse of the other methods; either one missing
        // throws the same exception, so the outcome does not change.
        val sp = response.paging ?: throw DtoParsingException(json)
        return PagingResponse(
            response.data ?: throw DtoParsingException(json),
            PagingPageData(sp.page, sp.pageCount, sp.pageSize, sp.rowCount, sp.sort)
        )
    }
}
