/*
 * Builds form parameters for purchase endpoints, posts them through AccurateModule.postRequest,
 * and turns each JSON reply into models with Moshi. Every public method follows the same path. It
 * fills a fresh Param and takes the single reply with singleOrError. Inside map it runs
 * APIUtil.validateResponse, decodes a BaseResponse of the expected type and unwraps data, plus
 * paging for the paged calls. The invoice list methods share createFilterPurchaseInvoiceList,
 * which appends filter keys to the Param they have already filled. Currency comes from
 * StaticData.currencyId, read when each method is called.
 */
package com.velsalia.mobile.core.repository.purchase.list

import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseFilterModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOverviewModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingFilterModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import org.json.JSONException
import org.threeten.bp.LocalDate

/**
 * Holds no state, so calls never share parameters; each method builds its own Param before
 * posting.
 */
object PurchaseRepository {

    /**
     * Sends branchId and currencyId and emits only the data of the decoded BaseResponse.
     * singleOrError makes the Single fail if postRequest completes empty or emits more than once.
     */
    fun getPurchaseOverview(id: Long): Single<PurchaseOverviewModel> {
        val param = Param()
        param.addLong("branchId", id)
        param.addLong("currencyId", StaticData.currencyId)

        return AccurateModule.postRequest(
            "/accurate/api/purchase-invoice/alpha2/alpha2-purchase-overview.do",
            param
        ).singleOrError().map { response ->
            // Malformed JSON is reported as a DtoParsingException
            val baseResponse: BaseResponse<PurchaseOverviewModel> = try {
                // Moshi needs the full generic type BaseResponse<PurchaseOverviewModel>, because
                // the class literal alone loses the type argument.
                val type = Types.newParameterizedType(BaseResponse::class.java, PurchaseOverviewModel::class.java)
                val moshi = app().moshi
                val adapter = moshi.adapter<BaseResponse<PurchaseOverviewModel>>(type)
                // Validation runs before decoding and inside the try, so a JSONException it throws
                // is also turned into a DtoParsingException.
                APIUtil.validateResponse(response)
                // fromJson yields null for a JSON null body, and that case fails the same way as
                // bad JSON.
                adapter.fromJson(response) ?: throw DtoParsingException(response)
            } catch (e: JSONException) {
                throw DtoParsingException(response)
            } catch (e: Exception) {
                throw e
            }
            // A reply without data fails the Single rather than emitting null.
            baseResponse.data ?: throw DtoParsingException(response)
        }
    }


    /**
     * page defaults to 1 and the page size is fixed at 20. The result copies the reply's paging
     * into a PagingPageData next to the rows.
     */
    fun getPurchaseByDay(filter: PurchaseFilterModel, page: Int = 1): Single<PagingResponse<PurchaseByDayModel>> {
        val param = Param()
        param.addInt("pageSize", 20)
        param.addInt("sp.page", page)
        // When the filter is inactive no branchId is sent at all, rather than a default value.
        if (filter.isFilterActive()) {
            param.addLong("branchId", filter.branchId)
        }
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/alpha2/amount-by-day.do", param).singleOrError().map { response ->
            val baseResponse: BaseResponse<List<PurchaseByDayModel>> = try {
                val moshi = app().moshi
                // The adapter type is nested as BaseResponse<List<PurchaseByDayModel>> so that
                // each element is decoded as PurchaseByDayModel.
                val adapter = moshi.adapter<BaseResponse<List<PurchaseByDayModel>>>(
                    Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, PurchaseByDayModel::class.java)
                    )
                )
                APIUtil.validateResponse(response)
                adapter.fromJson(response) ?: throw DtoParsingException(response)
            } catch (e: JSONException) {
                throw DtoParsingException(response)
            } catch (e: Exception) {
                throw e
            }
            val data = baseResponse.data ?: throw DtoParsingException(response)
            // Paging is required as well; a reply with rows but no paging still fails.
            val sortPaging = baseResponse.paging ?: throw DtoParsingException(response)
            // The arguments are positional, in the order page, pageCount, pageSize, rowCount,
            // sort. A reply with page 2 and pageCount 5 gives PagingPageData(2, 5, pageSize,
            // rowCount, sort).
            PagingResponse(
                data,
                PagingPageData(
                    sortPaging.page,
                    sortPaging.pageCount,
                    sortPaging.pageSize,
                    sortPaging.rowCount,
                    sortPaging.sort
                )
            )
        }

    }


    /**
     * Returns the whole unpaged list. Each has flag adds at most one key, and currencyId is always
     * sent.
     */
    fun getPurchaseOwing(filter: PurchaseOwingFilterModel): Single<List<PurchaseOwingModel>> {
        val param = Param()
        param.addLong("currencyId", StaticData.currencyId)
        if (filter.hasBranch)
            param.addLong("branchId", filter.branchId)
        // Boolean options are only ever sent as true; a false flag omits the key instead of
        // sending false.
        if (filter.hasOverdue)
            param.addBoolean("overdue", true)
        if (filter.hasKeyword)
            param.addString("keywords", filter.keywords)
        if (filter.hasVendor)
            param.addString("filterVendorId", filter.vendorId)
        if (filter.hasOnlyShowDueDateInSevenDays) {
            param.addBoolean("onlyShowDueDateInSevenDays", true)
        }
        return AccurateModule.postRequest(
            "/accurate/api/purchase-invoice/outstanding-by-vendor.do",
            param
        ).singleOrError().map { response ->
            val baseResponse: BaseResponse<List<PurchaseOwingModel>> = try {
                val moshi = app().moshi
                val adapter = moshi.adapter<BaseResponse<List<PurchaseOwingModel>>>(
                    Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, PurchaseOwingModel::class.java)
                    )
                )
                APIUtil.validateResponse(response)
                adapter.fromJson(response) ?: throw DtoParsingException(response)
            } catch (e: JSONException) {
                throw DtoParsingException(response)
            } catch (e: Exception) {
                throw e
            }
            baseResponse.data ?: throw DtoParsingException(response)
        }
    }


    /**
     * Mutates param in place and adds only filter keys. Date and keyword filters go as op/val
     * pairs, EQUAL for transDate and CONTAIN for keywords.
     */
    private fun createFilterPurchaseInvoiceList(filter: PurchaseInvoiceFilterModel, param: Param) {
        if (filter.hasTransDate) {
            param.addString("filter.transDate.op", "EQUAL")
            param.addString("filter.transDate.val", filter.transDate)
        }

        if (filter.hasKeyword) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", filter.keywords)
        }

        if (filter.hasBranch) {
            param.addLong("filter.branchId", filter.branchId)
        }
        if (filter.hasIdPurchaseList) {
            // Each id becomes an indexed key: a list of 7 and 9 adds filter.id.val[0]=7 and
            // filter.id.val[1]=9. A null or empty list adds nothing even when the flag is set.
            filter.idPurchaseList?.let {
                it.forEachIndexed { index, data ->
                    param.addLong("filter.id.val[$index]", data.toLong())
                }
            }
        }
        // outstanding and overDue must be non-null: `!!` throws NullPointerException here, on the
        // caller's thread, before any request is made.
        if (filter.outstanding!!) {
            param.addBoolean("filter.outstanding", filter.outstanding)
        }
        if (filter.overDue!!) {
            param.addBoolean("filter.overdue", filter.overDue)
        }
        if (filter.hasVendor) {
            param.addLong("filter.vendorId", filter.vendorId)
        }
    }

    /**
     * Posts to list.do with a fixed column list, 20 rows per page and noneInvoiceReturn false,
     * then adds the filter keys. The paging is returned as a PagingResponse, as in
     * getPurchaseByDay.
     */
    fun getPurchaseInvoices(
        filter: PurchaseInvoiceFilterModel,
        page: Int = 1
    ): Single<PagingResponse<PurchaseInvoiceModel>> {

        val param = Param().apply {
            // The column names go out as one comma-separated value, "id,number,vendor,…".
            val fields = listOf(
                "id",
                "number",
                "vendor",
                "dueDate",
                "totalAmount",
                "transDate",
                "primeOwing",
                "billNumber",
                "approvalStatus"
            )
            this.addInt("sp.page", page)
            this.addInt("sp.pageSize", 20)
            this.addString("fields", fields.joinToString(","))
            this.addLong("filter.currencyId", StaticData.currencyId)
            this.addBoolean("filter.noneInvoiceReturn", false)
        }
        // Runs after the base keys, so filter keys are added to the same Param before the request
        // is built.
        createFilterPurchaseInvoiceList(filter, param)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/list.do", param).singleOrError().map {
            val baseResponse: BaseResponse<List<PurchaseInvoiceModel>> = try {
                val moshi = app().moshi
                val adapter = moshi.adapter<BaseResponse<List<PurchaseInvoiceModel>>>(
                    Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, PurchaseInvoiceModel::class.java)
                    )
                )
                APIUtil.validateResponse(it)
                adapter.fromJson(it) ?: throw DtoParsingException(it)
            } catch (e: JSONException) {
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
            val data = baseResponse.data ?: throw DtoParsingException(it)
            val sortPaging = baseResponse.paging ?: throw DtoParsingException(it)
            PagingResponse(
                data,
                PagingPageData(
                    sortPaging.page,
                    sortPaging.pageCount,
                    sortPaging.pageSize,
                    sortPaging.rowCount,
                    sortPaging.sort
                )
            )
        }
    }

    /**
     * Sends the same request as getPurchaseInvoices but wraps the result as PagedListModel.
     */
    fun getPurchaseInvoiceList(
        filter: PurchaseInvoiceFilterModel,
        page: Int = 1
    ): Single<PagedListModel<PurchaseInvoiceModel>> {
        val param = Param().apply {
            val fields = listOf(
                "id",
                "number",
                "vendor",
                "dueDate",
                "totalAmount",
                "transDate",
                "primeOwing",
                "billNumber",
                "approvalStatus"
            )
            this.addInt("sp.page", page)
            this.addInt("sp.pageSize", 20)
            this.addString("fields", fields.joinToString(","))
            this.addLong("filter.currencyId", StaticData.currencyId)
            this.addBoolean("filter.noneInvoiceReturn", false)
        }
        createFilterPurchaseInvoiceList(filter, param)
        // subscribeOn moves the subscription, and with it the call into postRequest, onto the IO
        // scheduler. map then runs on whichever thread delivers the reply.
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/list.do", param).singleOrError()
            .subscribeOn(Schedulers.io())
            .map {
                val baseResponse: BaseResponse<List<PurchaseInvoiceModel>> = try {
                    val moshi = app().moshi
                    val adapter = moshi.adapter<BaseResponse<List<PurchaseInvoiceModel>>>(
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(List::class.java, PurchaseInvoiceModel::class.java)
                        )
                    )
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
                val data = baseResponse.data ?: throw DtoParsingException(it)
                val sortPaging = baseResponse.paging ?: throw DtoParsingException(it)
                // The decoded paging object is passed through as is, not copied field by field as
                // in getPurchaseInvoices.
                PagedListModel(data, sortPaging)
            }
    }

    /**
     * Always asks for page 1 with up to 100 rows and returns only the rows, so any rows beyond 100
     * are not returned. It requests branch instead of approvalStatus and does not send
     * noneInvoiceReturn.
     */
    fun getPurchaseInvoiceList(filter: PurchaseInvoiceFilterModel): Single<List<PurchaseInvoiceModel>> {
        val param = Param().apply {
            val page = 1
            val fields = listOf(
                "id",
                "number",
                "vendor",
                "dueDate",
                "totalAmount",
                "transDate",
                "primeOwing",
                "billNumber",
                "branch",
            )
            addInt("sp.page", page)
            addInt("sp.pageSize", 100)
            addString("fields", fields.joinToString(","))
            addLong("filter.currencyId", StaticData.currencyId)

            // The due-date window runs from today's device date to seven days later; on the 10th
            // it sends the 10th and the 17th as the two bounds.
            if (filter.hasOnlyShowDueDateInSevenDays) {
                addString("filter.dueDate.op", "BETWEEN")
                addLocalDate("filter.dueDate.val[0]", LocalDate.now())
                addLocalDate("filter.dueDate.val[1]", LocalDate.now().plusDays(7))
            }

            // The sort value is passed through unchanged as sp.sort.
            if (filter.hasSorting) {
                addString("sp.sort", filter.sorting)
            }

        }
        // Filter keys are added after the due-date and sort keys, so both sets go out in the same
        // request.
        createFilterPurchaseInvoiceList(filter, param)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/list.do", param).singleOrError()
            .subscribeOn(Schedulers.io())
            .map {
                val baseResponse: BaseResponse<List<PurchaseInvoiceModel>> = try {
                    val moshi = app().moshi
                    val adapter = moshi.adapter<BaseResponse<List<PurchaseInvoiceModel>>>(
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(List::class.java, PurchaseInvoiceModel::class.java)
                        )
                    )
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
                // Paging in the reply is ignored here; only a missing data field fails the Single.
                baseResponse.data ?: throw DtoParsingException(it)
            }
            .threadIO()
    }
}
