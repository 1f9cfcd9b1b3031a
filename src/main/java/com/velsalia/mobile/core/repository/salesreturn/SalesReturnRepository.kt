/*
 * Wraps the server's sales-return endpoints for the mobile client. It lists returns with paging
 * and filters, loads one return's overview, and searches invoices that can still be returned. It
 * also fetches returnable quantities, posts saves and refunds, and deletes returns. Each call
 * builds a Param, posts it through AccurateModule.postRequest, and turns the response string into
 * models inside an Rx map step. Most calls check the string with APIUtil.validateResponse and then
 * parse a BaseResponse with Moshi, while the save and refund calls use APIUtil.getResponseResult
 * instead. The object keeps no state between calls, so the methods can be called in any order.
 */
package com.velsalia.mobile.core.repository.salesreturn

import helpers.BindingHelper.parameterizedType
import io.reactivex.rxjava3.core.Observable
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.paging.SortPagingModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.salesreturn.model.SyreRiaOutstandingSaveModel
import com.velsalia.mobile.core.repository.salesreturn.model.SyreRiaSaveModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnFilterModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnQuantityModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultReceiptModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import org.json.JSONException
import org.threeten.bp.YearMonth

object SalesReturnRepository {

    /**
     * Rows per page requested from the server; both return lists and the invoice search send it as
     * sp.pageSize.
     */
    const val PAGE_SIZE = 20

    /**
     * Generates Java overloads taking (filter), (filter, page) and (filter, page, month), so Java
     * callers get the same defaults as Kotlin ones.
     */
    @JvmOverloads
    fun getSalesReturnList(
        filter: SalesReturnFilterModel,
        page: Int = 1,
        month: YearMonth? = null
    ): Observable<PagingResponse<SalesReturnListModel>> {
        val param = Param()

        // Limits the columns the server returns; the joined value is
        // "id,number,customer,totalAmount,transDate,salesReturnIsOutstanding,invoice".
        val fields = listOf(
            "id",
            "number",
            "customer",
            "totalAmount",
            "transDate",
            "salesReturnIsOutstanding",
            "invoice"
        ).joinToString(",") { it }

        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", PAGE_SIZE)
        param.addString("fields", fields)
        // Fixed server-side conditions sent on every list request: approved returns only, with the
        // two listed return types excluded through the NOT_EQUAL operator with indexed values.
        param.addString("filter.approvalStatus", "APPROVED")
        param.addString("filter.returnType.op", "NOT_EQUAL")
        param.addString("filter.returnType.val[0]", "DELIVERY")
        param.addString("filter.returnType.val[1]", "INVOICE_DP")
        // The currency is read from StaticData at call time, so a change there affects the next
        // request, not one already built.
        param.addLong("filter.currencyId", StaticData.currencyId)

        // The user's filter keys go in after the fixed ones above; the optional month range is
        // appended after them.
        createFilterSalesReturnList(filter, param)
        // The month picked on the home screen: its first to its last day.
        if (month != null) {
            // The range runs from day 1 to atEndOfMonth, which follows the month's real length, so
            // a 30-day month ends on day 30 and a leap February on day 29.
            param.addString("filter.transDate.op", "BETWEEN")
            param.addString("filter.transDate.val[0]", DateUtils.formatDateBasic(month.atDay(1)))
            param.addString("filter.transDate.val[1]", DateUtils.formatDateBasic(month.atEndOfMonth()))
        }


        return AccurateModule.postRequest(
            "/accurate/api/sales-return/list.do",
            param
        )
            .map { string ->
                val typeListSalesReturnResponse: ParameterizedType =
                    parameterizedType(
                        BaseResponse::class.java,
                        parameterizedType(
                            List::class.java,
                            SalesReturnListModel::class.java
                        )
                    )

                @Suppress("UNCHECKED_CAST") val response: BaseResponse<List<SalesReturnListModel>>? =
                    try {
                        val jsonAdapter =
                            app().moshi.adapter<BaseResponse<List<SalesReturnListModel>>>(
                                typeListSalesReturnResponse
                            )
                        // Validation runs before parsing and inside the try. Only a JSONException
                        // from this block becomes a DtoParsingException carrying the raw string.
                        // Any other exception reaches the subscriber as an onError unchanged.
                        APIUtil.validateResponse(string)
                        jsonAdapter.fromJson(string)
                    } catch (e: JSONException) {
                        throw DtoParsingException(string)
                    }
                // A null response (a JSON null body) or missing data fails the call; an empty list
                // is accepted and yields an empty page.
                val result =
                    response?.data ?: throw DtoParsingException(string)
                // Paging is required as well, so a body with data but no paging block fails the
                // whole request.
                val pagingModel = response.paging ?: throw DtoParsingException(string)
                // Copies the server's page, pageCount, pageSize, rowCount and sort into the paging
                // library's PagingPageData.
                val pageData = PagingPageData(
                    pagingModel.page,
                    pagingModel.pageCount,
                    pagingModel.pageSize,
                    pagingModel.rowCount,
                    pagingModel.sort
                )

                val pagingResponse = PagingResponse(
                    data = result,
                    paging = pageData
                )
                pagingResponse
            }.threadIO()
    }

    fun getList(
        filter: SalesReturnFilterModel,
        page: Int = 1
    ): Observable<PagingResponse<SalesReturnListModel>> {
        val param = Param()

        val fields = listOf(
            "id",
            "number",
            "customer",
            "totalAmount",
            "transDate",
            "salesReturnIsOutstanding",
            "invoice"
        ).joinToString(",") { it }

        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", PAGE_SIZE)
        param.addString("fields", fields)
        param.addString("filter.approvalStatus", "APPROVED")
        param.addString("filter.returnType.op", "NOT_EQUAL")
        param.addString("filter.returnType.val[0]", "DELIVERY")
        param.addString("filter.returnType.val[1]", "INVOICE_DP")
        param.addLong("filter.currencyId", StaticData.currencyId)

        createFilterSalesReturnList(filter, param)

        return AccurateModule.postRequest(
            "/accurate/api/sales-return/list.do",
            param
        )
            .map { string ->
                val typeListSalesReturnResponse: ParameterizedType =
                    parameterizedType(
                        BaseResponse::class.java,
                        parameterizedType(
                            List::class.java,
                            SalesReturnListModel::class.java
                        )
                    )

                @Suppress("UNCHECKED_CAST") val response: BaseResponse<List<SalesReturnListModel>>? =
                    try {
                        val jsonAdapter =
                            app().moshi.adapter<BaseResponse<List<SalesReturnListModel>>>(
                                typeListSalesReturnResponse
                            )
                        APIUtil.validateResponse(string)
                        jsonAdapter.fromJson(string)
                    } catch (e: JSONException) {
                        throw DtoParsingException(string)
                    }
                val result =
                    response?.data ?: throw DtoParsingException(string)
                val pagingModel = response.paging ?: throw DtoParsingException(string)
                val pageData = PagingPageData(
                    pagingModel.page,
                    pagingModel.pageCount,
                    pagingModel.pageSize,
                    pagingModel.rowCount,
                    pagingModel.sort
                )

                val pagingResponse = PagingResponse(
                    data = result,
                    paging = pageData
                )
                pagingResponse
            }.threadIO()
    }

    /**
     * Posts only the id to the overview endpoint and expects a single object, not a list, under
     * data. A null response or missing data raises DtoParsingException.
     */
    fun getSalesReturnDetail(id: Long): Observable<SalesReturnDetailModel> {
        val param = Param()
        param.addLong("id", id)
        return AccurateModule.postRequest(
            "/accurate/api/sales-return/overview.do",
            param
        ).map { string ->
            val typeReturn: ParameterizedType = parameterizedType(
                BaseResponse::class.java, SalesReturnDetailModel::class.java
            )
            @Suppress("UNCHECKED_CAST") val response: BaseResponse<SalesReturnDetailModel>? = try {
                val jsonAdapter = app().moshi.adapter<BaseResponse<SalesReturnDetailModel>>(typeReturn)
                APIUtil.validateResponse(string)
                jsonAdapter.fromJson(string)
            } catch (e: JSONException) {
                throw DtoParsingException(string)
            }
            response?.data ?: throw DtoParsingException(string)
        }.threadIO()
    }

    /**
     * Searches invoices a return can be made against. byAmount is always sent as false, and
     * customer, invoice id and keywords are added only when their flags allow.
     */
    fun getInvoiceList(
        model: SalesReturnInvoiceListFilterModel,
        page: Int = 1
    ): Observable<PagedListModel<SalesReturnInvoiceListModel>> {
        val param = Param()

        param.addInt("sp.pageSize", PAGE_SIZE)
        param.addBoolean("byAmount", false)
        param.addInt("sp.page", page)

        // The customer id is sent only when isFilterActive() is true; otherwise the search is not
        // narrowed by customer.
        if (model.isFilterActive()) {
            param.addLong("customerId", model.customerId)
        }
        // Each optional key is gated by its own flag, so a flag that is false leaves its key out
        // entirely, even if the value is set.
        if (model.hasInvoiceId) {
            param.addString("filterId", model.invoiceId)
        }

        if (model.hasKeyword) {
            param.addString("keywords", model.keywords)
        }
        return AccurateModule.postRequest(
            "/accurate/api/sales-invoice/alpha2/search-invoice-return.do",
            param
        ).map { string ->
            val typeReturn: ParameterizedType = parameterizedType(
                BaseResponse::class.java, parameterizedType(
                    List::class.java, SalesReturnInvoiceListModel::class.java
                )
            )

            @Suppress("UNCHECKED_CAST") val response: BaseResponse<List<SalesReturnInvoiceListModel>>? =
                try {
                    val jsonAdapter =
                        app().moshi.adapter<BaseResponse<List<SalesReturnInvoiceListModel>>>(
                            typeReturn
                        )
                    APIUtil.validateResponse(string)
                    jsonAdapter.fromJson(string)
                } catch (e: JSONException) {
                    throw DtoParsingException(string)
                }
            val result = response?.data ?: throw DtoParsingException(string)
            // The server's SortPagingModel is passed on as is, unlike the return lists, which
            // convert it to PagingPageData.
            val paging = response.paging ?: throw DtoParsingException(string)

            val pagingResponse = PagedListModel(
                data = result,
                paging = paging
            )
            // The emitted page is the filtered copy. Paging still carries the server's counts, so
            // a page can hold fewer than PAGE_SIZE invoices, or none, even when more pages exist.
            createInvoiceListCanReturn(pagingResponse.data, pagingResponse.paging)
        }.threadIO()
    }


    /**
     * Asks the server how much of each line of the given invoice can still be returned.
     * exceptReturnId is passed through to the endpoint unchanged.
     */
    fun getSalesReturnQuantity(
        salesInvoiceId: Long,
        exceptReturnId: Long
    ): Observable<List<SalesReturnDetailItemsModel>> {
        val param = Param()
        param.addLong("salesInvoiceId", salesInvoiceId)
        param.addLong("exceptReturnId", exceptReturnId)

        return AccurateModule.postRequest(
            "/accurate/api/sales-return/alpha2/get-quantity-for-return.do",
            param
        ).map { string ->
            val typeReturn: ParameterizedType = parameterizedType(
                BaseResponse::class.java, parameterizedType(
                    List::class.java, SalesReturnQuantityModel::class.java
                )
            )

            @Suppress("UNCHECKED_CAST") val response: BaseResponse<List<SalesReturnQuantityModel>>? =
                try {
                    val jsonAdapter =
                        app().moshi.adapter<BaseResponse<List<SalesReturnQuantityModel>>>(
                            typeReturn
                        )
                    APIUtil.validateResponse(string)
                    jsonAdapter.fromJson(string)
                } catch (e: JSONException) {
                    throw DtoParsingException(string)
                }
            val result = response?.data ?: throw DtoParsingException(string)

            // Each quantity row is converted with createSalesReturnDetailItemModel, keeping server
            // order; an empty data list gives an empty result.
            result.map { item ->
                item.createSalesReturnDetailItemModel()
            }
        }.threadIO()
    }

    // Keeps only invoice lines that still have quantity left to return and rebuilds them as return detail items
    private fun createInvoiceListCanReturn(
        list: List<SalesReturnInvoiceListModel>,
        pagingModel: SortPagingModel
    ): PagedListModel<SalesReturnInvoiceListModel> {
        // First pass: in each invoice, keep only lines whose diffQuantity, with null read as zero,
        // is above zero. A null detailItem list becomes empty, and invoices left with no lines are
        // then dropped. Example: lines with diffQuantity 3, 0 and null keep only the 3.
        val salesInvoiceList = list.map { invoice ->
            val detailItems = invoice.detailItem?.let { detailItems ->
                detailItems.filter { detailItem ->
                    detailItem.diffQuantity.orZero() > BigDecimal(0)
                }
            }
            invoice.copy(detailItem = detailItems.orEmpty().toMutableList())

        }.filter { salesInvoice -> !salesInvoice.detailItem.isNullOrEmpty() }.map { invoice ->
            val newDetailItemList = invoice.detailItem?.let {
                it.mapIndexed { index, detailItem ->
                    val unitModel = detailItem.itemUnit
                    // itemUnit is rebuilt from the line's unit id and name plus the line's own
                    // unitRatio and unitPrice; a null unit gives a null id and an empty name.
                    SalesReturnDetailItemsModel(
                        id = detailItem.id,
                        detailName = detailItem.detailName,
                        totalPrice = detailItem.totalPrice,
                        diffQuantity = detailItem.diffQuantity,
                        itemUnit = ProductUnitModel(
                            id = unitModel?.id,
                            name = unitModel?.name.orEmpty(),
                            ratio = detailItem.unitRatio,
                            price = detailItem.unitPrice
                        ),
                        unitPrice = detailItem.unitPrice,
                        itemCashDiscount = detailItem.itemCashDiscount,
                        itemDiscPercent = detailItem.itemDiscPercent,
                        item = detailItem.item,
                        detailNotes = detailItem.detailNotes,
                        project = detailItem.project,
                        department = detailItem.department,
                        warehouse = detailItem.warehouse,
                        selected = false,
                        unitRatio = detailItem.unitRatio,
                        productIndex = index,
                        originalId = detailItem.id.orZero(),
                        groupSeq = detailItem.groupSeq,
                        seq = detailItem.seq,
                        groupRatio = detailItem.groupRatio,
                        taxable = detailItem.taxable
                    )
                }
            }.orEmpty().toMutableList()

            // copy keeps every other invoice field and swaps in only the rebuilt lines.
            invoice.copy(detailItem = newDetailItemList)
        }.toMutableList()
        return PagedListModel(
            data = salesInvoiceList, paging = pagingModel
        )
    }

    /**
     * Param.create builds the request from the model. The chain subscribes on the io scheduler and
     * adds no observeOn, so callers choose the thread that receives the result.
     */
    fun save(model: SalesReturnSaveModel): Observable<SalesReturnResultSaveModel> {
        val param = Param.create(model)
        return AccurateModule.postRequest(
            "/accurate/api/sales-return/save.do",
            param
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map { string -> APIUtil.getResponseResult(string, SalesReturnResultSaveModel::class.java) }
    }

    /**
     * Refund posted against a sales return; the reply is read as a receipt by getResponseResult.
     */
    fun saveSyreRia(model: SyreRiaSaveModel): Observable<SalesReturnResultReceiptModel> {
        val param = Param.create(model)
        return AccurateModule.postRequest(
            "/accurate/api/sales-return/alpha2/refund.do",
            param
        )
            .map { string -> APIUtil.getResponseResult(string, SalesReturnResultReceiptModel::class.java) }
            .threadIO()
    }

    /**
     * Gives the same receipt type as saveSyreRia, but posts to the sales-invoice refund endpoint.
     */
    fun saveSyreRiaOutstanding(model: SyreRiaOutstandingSaveModel): Observable<SalesReturnResultReceiptModel> {
        val param = Param.create(model)
        return AccurateModule.postRequest(
            "/accurate/api/sales-invoice/alpha2/refund.do",
            param
        ).map { string ->
            APIUtil.getResponseResult(string, SalesReturnResultReceiptModel::class.java)
        }
            .threadIO()
    }

    /**
     * Emits whatever validateResponse returns for the reply; like save, it subscribes on io
     * without threadIO.
     */
    fun deleteSalesReturn(id: Long): Observable<Boolean> {
        val param = Param()
        param.addLong("id", id)

        return AccurateModule.postRequest(
            "/accurate/api/sales-return/delete.do",
            param
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map { string -> APIUtil.validateResponse(string) }
    }
    /**
     * Adds the user's filter keys to a list request. Each key is written only when its has* flag
     * is true, so an unset flag means no condition on the server.
     */
    private fun createFilterSalesReturnList(filterModel: SalesReturnFilterModel, param: Param) {
        if (filterModel.hasInvoiceId && !filterModel.invoiceId.isNullOrEmpty()) {
            // Precondition: each element of invoiceId must be a SalesReturnListModel, or the cast
            // throws. Ids go out as indexed values; two picked returns with ids 15 and 22 give
            // filter.id.val[0]=15 and filter.id.val[1]=22.
            for ((index, invoiceModel) in filterModel.invoiceId.orEmpty().withIndex()) {
                val id = (invoiceModel as SalesReturnListModel).id
                val idString = "filter.id.val[${index}]"
                param.addLong(idString, id)
            }
        }
        // Outstanding and overdue are sent as booleans only when their flags are set, so false can
        // be sent as an explicit condition.
        if (filterModel.hasOutstanding) {
            param.addBoolean("filter.outstanding", filterModel.outstanding)
        }

        if (filterModel.hasOverdue) {
            param.addBoolean("filter.overdue", filterModel.overDue)
        }

        if (filterModel.hasCustomer) {
            param.addLong("filter.customerId", filterModel.customerId)
        }

        // A single-day match with EQUAL, unlike the month range in getSalesReturnList, which uses
        // BETWEEN.
        if (filterModel.hasTransDate) {
            param.addString("filter.transDate.op", "EQUAL")
            param.addString("filter.transDate.val", filterModel.transDate)
        }

        // Keywords use the CONTAIN operator, so the server does substring matching rather than
        // exact matching.
        if (filterModel.hasKeyword) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", filterModel.keywords)
        }

        if (filterModel.hasBranch) {
            param.addLong("filter.branchId", filterModel.branchId)
        }
    }

}
