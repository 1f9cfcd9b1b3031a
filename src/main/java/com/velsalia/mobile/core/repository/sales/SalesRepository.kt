/*
 * Wraps every sales call of the app as an RxJava Single: each public method builds a Param of form
 * fields, posts it to one endpoint with postRequest, takes the first emission with firstOrError
 * and decodes the JSON answer into a model. Decoding goes through parseBody, which validates the
 * answer with APIUtil before Moshi reads it into a BaseResponse, and then through decodeResponse
 * or decodePagingResponse, which turn a missing data or paging part into a DtoParsingException.
 * The three invoice list methods share createFilterSalesInvoiceList to add optional filter fields
 * after their own paging fields. Print methods decode a Base64 payload into a Bitmap or a cached
 * file. No state is shared between calls apart from PAGE_SIZE and the currency read from
 * StaticData.
 */
package com.velsalia.mobile.core.repository.sales

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank
import com.velsalia.mobile.core.repository.sales.model.LatestCashBankResponse
import com.velsalia.mobile.core.repository.sales.model.SalesFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel
import com.velsalia.mobile.core.repository.sales.model.SalesOverviewModel
import com.velsalia.mobile.core.repository.sales.model.SalesReceiptSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveReceiptModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.threeten.bp.LocalDate
import java.io.File
import java.lang.reflect.Type

/**
 * A singleton with no mutable state, so its methods can be called from any thread. Each request is
 * cold: nothing is posted until the returned Single is subscribed, and firstOrError ends in
 * NoSuchElementException if postRequest completes without emitting.
 */
object SalesRepository {

    /**
     * Page size of the paged lists (getList, getSalesInvoiceList, getSalesByDay); the single-shot
     * lists ask for 100 rows instead.
     */
    const val PAGE_SIZE = 20

    /**
     * Fetches one invoice by its id and hands each detail line the discount rule of its item, so a
     * line whose item is null ends up with a null rule.
     */
    fun getSalesInvoiceDetail(id: Long): Single<SalesInvoiceDetailModel> {
        val req = Param().apply {
            addLong("id", id)
        }
        // subscribeOn puts the request on the IO scheduler, and because observeOn comes before
        // map, the decoding and the copying of detail lines run on the Android main thread.
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/overview.do", param = req).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { output ->
                val result = decodeResponse<SalesInvoiceDetailModel>(output, SalesInvoiceDetailModel::class.java)
                // each detail takes over the discount rule of its item
                result.copy(detailItem = result.detailItem.map { detail ->
                    detail.copy(discountRule = detail.item?.discountRule)
                })
            }
    }

    fun deleteSalesInvoice(id: Long): Single<Boolean> {
        val req = Param().apply {
            addLong("id", id)
        }
        // There is no observeOn here, so subscribers get the Boolean on whatever thread the
        // request emits on.
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/delete.do", param = req).firstOrError()
            .subscribeOn(Schedulers.io())
            .map { output ->
                APIUtil.getResponseAsJson(output).getBoolean("s")
                true
            }
    }

    /**
     * Loads up to 100 employees flagged as salesmen, optionally narrowed by branch, keyword and
     * suspension.
     */
    fun getSalesman(filter: SalesmanFilterModel): Single<List<SalesmanModel>> {
        val req = Param().apply {
            // Always sent, so the answer is limited to salesmen; the page size caps the result at
            // 100 rows with no further pages fetched.
            addBoolean("filter.salesman", true)
            addInt("sp.pageSize", 100)
            if (filter.hasFilterSuspended) {
                addBoolean("filter.suspended", false)
            }
            if (filter.skipViewPrivilege) {
                // The branch goes under a different key depending on skipViewPrivilege:
                // transactionBranchId together with the privilege flag, or filter.branchId
                // otherwise; with hasBranch false no branch key is sent in either case.
                if (filter.hasBranch) addLong("transactionBranchId", filter.branchId)
                addBoolean("skipViewPrivilegeValidation", filter.skipViewPrivilegeValidation)
            } else {
                if (filter.hasBranch) addLong("filter.branchId", filter.branchId)
            }
            // A keyword such as "ana" is sent as a CONTAIN match, so the server decides how
            // partial matches work.
            if (filter.hasKeyword) {
                addString("filter.keywords.op", "CONTAIN")
                addString("filter.keywords.val", filter.keyword)
            }
        }
        return AccurateModule.postRequest(endPoint = "/accurate/api/employee/list.do", param = req).firstOrError()
            .map { response ->
                val salesmen = decodeResponse<List<SalesmanModel>>(
                    response,
                    Types.newParameterizedType(List::class.java, SalesmanModel::class.java)
                )
                // Suspended salesmen are dropped a second time on the client, using orFalse on the
                // flag, so the list stays clean even if the server still returns some; without
                // hasFilterSuspended the list is passed on unchanged.
                if (filter.hasFilterSuspended) {
                    salesmen.filter { !it.suspended.orFalse() }
                } else {
                    salesmen
                }
            }
            .threadIO()
    }

    /**
     * joinToString yields the field list "id,name", so each shipment comes back with only those
     * two fields; suspended entries are then removed on the client.
     */
    fun getShipmentList(): Single<List<GenericIdAndNameModel>> {
        val field = arrayOf("id", "name").toList().joinToString(",")
        val req = Param().apply {
            addInt("sp.pageSize", 100)
            addString("fields", field)
        }
        return AccurateModule.postRequest(endPoint = "/accurate/api/shipment/list.do", param = req).firstOrError()
            .map { response ->
                decodeResponse<List<GenericIdAndNameModel>>(
                    response,
                    Types.newParameterizedType(List::class.java, GenericIdAndNameModel::class.java)
                ).filter { !it.suspended.orFalse() }
            }
            .threadIO()
    }

    /**
     * Same shape as getShipmentList, but checkPrivilegeValidation is sent as false and no
     * suspended entries are removed.
     */
    fun getPriceCategoryList(): Single<List<GenericIdAndNameModel>> {
        val field = arrayOf("id", "name").toList().joinToString(",")
        val req = Param().apply {
            addInt("sp.pageSize", 100)
            addString("fields", field)
            addBoolean("checkPrivilegeValidation", false)
        }
        return AccurateModule.postRequest(endPoint = "/accurate/api/price-category/list.do", param = req).firstOrError()
            .map { response ->
                decodeResponse<List<GenericIdAndNameModel>>(
                    response,
                    Types.newParameterizedType(List::class.java, GenericIdAndNameModel::class.java)
                )
            }
            .threadIO()
    }

    /**
     * Returns the bank of the customer's last receipt. A null data part, an empty list or a null
     * lastBank all fall back to LatestCashBank.empty, and only the first list entry is looked at.
     */
    fun getLatestCashBank(customerId: Long): Single<LatestCashBank> {
        val type = Types.newParameterizedType(List::class.java, LatestCashBankResponse::class.java)
        val req = Param().apply {
            addLong("customerId", customerId)
        }
        // parseBody is used instead of decodeResponse so that a missing data part yields the empty
        // bank rather than a DtoParsingException; a failed validation or a JSON error still ends
        // the Single with an error.
        return AccurateModule.postRequest(endPoint = "/accurate/api/customer/get-last-bank-receipt.do", param = req).firstOrError()
            .map { output ->
                parseBody<List<LatestCashBankResponse>>(output, type).data
                    ?.firstOrNull()
                    ?.lastBank
                    ?: LatestCashBank.empty
            }
            .threadIO()
    }

    /**
     * The customer id is sent under the key "id", not "customerId" as in getLatestCashBank.
     */
    fun getExistingCredit(customerId: Long): Single<ExistingCreditModel> {
        val req = Param().apply {
            addLong("id", customerId)
        }
        return AccurateModule.postRequest(endPoint = "/accurate/api/customer/get-existing-credit.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<ExistingCreditModel>(output, ExistingCreditModel::class.java)
            }
            .threadIO()
    }

    /**
     * The id argument is a branch id; the currency comes from StaticData at the moment the request
     * is built, not when it is subscribed.
     */
    fun getSalesOverview(id: Long): Single<SalesOverviewModel> {
        val req = Param().apply {
            addLong("branchId", id)
            addLong("currencyId", StaticData.currencyId)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/alpha2/alpha2-sales-overview.do", param = req).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { output ->
                decodeResponse<SalesOverviewModel>(output, SalesOverviewModel::class.java)
            }
            .threadIO()
    }

    /**
     * Asks for the invoice rendered as PNG, then decodes the Base64 output of GeneratePDFModel
     * into a Bitmap. Base64.decode throws IllegalArgumentException on bad padding, which turns
     * into an error of the Single.
     */
    fun downloadBitmapInvoice(model: SalesShareParamModel): Single<Bitmap> {
        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/print-png.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<GeneratePDFModel>(output, GeneratePDFModel::class.java)
            }
            .map { result ->
                decodePdf(decodeBase64(result.output))
            }
            .threadIO()
    }

    /**
     * Fetches the invoice in the format named by model.output and writes the decoded bytes to a
     * cache file through SharePrintUtil.
     */
    fun downloadPdfInvoice(fileName: String, model: SalesShareParamModel): Single<File> {
        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/print-pdf.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<GeneratePDFModel>(output, GeneratePDFModel::class.java)
            }
            .map { result ->
                val bytes = decodeBase64(result.output)
                // The file name is the caller's name plus the output format, so fileName "receipt"
                // with output "pdf" becomes "receipt.pdf"; the same name reused by two calls
                // targets the same file.
                SharePrintUtil.cachePDFFileTemp(app().context, "$fileName.${model.output}", bytes)
            }
            .threadIO()
    }

    /**
     * Same steps as downloadPdfInvoice, against the sales receipt endpoint.
     */
    fun downloadPdfSalesReceipt(fileName: String, model: SalesShareParamModel): Single<File> {
        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-receipt/print-pdf.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<GeneratePDFModel>(output, GeneratePDFModel::class.java)
            }
            .map { result ->
                val bytes = decodeBase64(result.output)
                SharePrintUtil.cachePDFFileTemp(app().context, "$fileName.${model.output}", bytes)
            }
            .threadIO()
    }

    /**
     * Same steps as downloadBitmapInvoice, against the sales receipt endpoint.
     */
    fun downloadBitmapSalesReceipt(model: SalesShareParamModel): Single<Bitmap> {
        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-receipt/print-png.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<GeneratePDFModel>(output, GeneratePDFModel::class.java)
            }
            .map { result ->
                decodePdf(decodeBase64(result.output))
            }
            .threadIO()
    }

    /**
     * Returns one page of invoices in the session currency, with paging data copied into
     * PagingPageData by decodePagingResponse.
     */
    fun getList(
        filter: SalesInvoiceFilterModel,
        page: Int = 1
    ): Single<PagingResponse<SalesInvoiceModel>> {
        val req = Param().apply {
            // The invoice time is requested only when the filter has hasTime set; totalPayment is
            // included here but not in getSalesInvoiceList.
            val field = mutableListOf(
                "id",
                "number",
                "customer",
                "dueDate",
                "totalAmount",
                "transDate",
                "primeOwing",
                "approvalStatus",
                if (filter.hasTime.orFalse()) "invoiceTime" else "",
                "totalPayment"
            ).toList().joinToString(",")
            // Page 1 is the default first page, so page 3 with PAGE_SIZE 20 asks for the third
            // block of 20 invoices.
            addInt("sp.page", page)
            addInt("sp.pageSize", PAGE_SIZE)
            addString("fields", field)
            addLong("filter.currencyId", StaticData.currencyId)
            // Each salesman id gets its own indexed key, so ids [7, 9] become
            // filter.masterSalesmanId.val[0]=7 and val[1]=9; a null list adds nothing.
            filter.salesmanFilter?.forEachIndexed { index, i ->
                addLong("filter.masterSalesmanId.val[$index]", i)
            }
            // The shared filter fields are added after the paging and field keys.
            createFilterSalesInvoiceList(filter, this)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/list.do", param = req).firstOrError()
            .map { output ->
                decodePagingResponse(output, SalesInvoiceModel::class.java)
            }
            .threadIO()
    }

    /**
     * Loads the approved invoices that can be paid, as a plain list of at most 100 rows; rows past
     * the first page are not fetched.
     */
    fun getInvoiceListForPayment(
        filter: SalesInvoiceFilterModel
    ): Single<List<SalesInvoiceModel>> {
        val req = Param().apply {
            val field = mutableListOf(
                "id",
                "number",
                "customer",
                "dueDate",
                "totalAmount",
                "transDate",
                "primeOwing",
                "branch"
            ).toList().joinToString(",")
            addInt("sp.page", 1)
            addInt("sp.pageSize", 100)
            addString("fields", field)
            addLong("filter.currencyId", StaticData.currencyId)
            addString("filter.approvalStatus", "APPROVED")
            // With hasOnlyShowDueDateInSevenDays set, the due date must lie between today and
            // seven days later, both taken from the device clock through LocalDate.now().
            if (filter.hasOnlyShowDueDateInSevenDays) {
                addString("filter.dueDate.op", "BETWEEN")
                addLocalDate("filter.dueDate.val[0]", LocalDate.now())
                addLocalDate("filter.dueDate.val[1]", LocalDate.now().plusDays(7))
            }
            // The sort value is passed through unchanged, so its format is whatever the server
            // accepts for sp.sort.
            if (filter.hasSorting) {
                addString("sp.sort", filter.sorting)
            }
            createFilterSalesInvoiceList(filter, this)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/list.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<List<SalesInvoiceModel>>(
                    output,
                    Types.newParameterizedType(List::class.java, SalesInvoiceModel::class.java)
                )
            }
            .threadIO()
    }

    /**
     * Like getList, but returns PagedListModel with the paging object as decoded, rather than
     * PagingPageData.
     */
    fun getSalesInvoiceList(
        filter: SalesInvoiceFilterModel,
        page: Int = 1
    ): Single<PagedListModel<SalesInvoiceModel>> {
        val type = Types.newParameterizedType(List::class.java, SalesInvoiceModel::class.java)
        val req = Param().apply {
            val field = mutableListOf(
                "id",
                "number",
                "customer",
                "dueDate",
                "totalAmount",
                "transDate",
                "primeOwing",
                if (filter.hasTime.orFalse()) "invoiceTime" else "",
                "approvalStatus"
            ).toList().joinToString(",")
            addInt("sp.page", page)
            addInt("sp.pageSize", PAGE_SIZE)
            addString("fields", field)
            addLong("filter.currencyId", StaticData.currencyId)
            createFilterSalesInvoiceList(filter, this)
        }
        // There is no subscribeOn or threadIO here, so the request runs on the subscriber's thread
        // unless the caller sets one; decoding runs on the main thread after observeOn.
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/list.do", param = req).firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .map { output ->
                val response = parseBody<List<SalesInvoiceModel>>(output, type)
                // A missing list or missing paging part fails the whole page with
                // DtoParsingException, so a PagedListModel is never built from partial data.
                val list = response.data ?: throw DtoParsingException(output)
                val sortPaging = response.paging ?: throw DtoParsingException(output)
                PagedListModel(list, sortPaging)
            }
    }

    /**
     * Pages the daily sales amounts of the session currency; the branch is sent only when the
     * filter reports itself active through isFilterActive.
     */
    fun getSalesByDay(
        filter: SalesFilterModel,
        page: Int = 1
    ): Single<PagingResponse<SalesInvoiceListModel>> {
        val req = Param().apply {
            addInt("pageSize", PAGE_SIZE)
            addInt("sp.page", page)
            addLong("currencyId", StaticData.currencyId)
            if (filter.isFilterActive()) {
                addLong("branchId", filter.branchId)
            }
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/alpha2/amount-by-day.do", param = req).firstOrError()
            .map { output ->
                decodePagingResponse(output, SalesInvoiceListModel::class.java)
            }
            .threadIO()
    }

    /**
     * Fetches a sales receipt by id, decoding on the main thread after observeOn.
     */
    fun getSalesInvoiceReceiptDetail(id: Long): Single<SalesInvoiceReceiptDetailModel> {
        val req = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-receipt/overview.do", param = req).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { output ->
                decodeResponse<SalesInvoiceReceiptDetailModel>(output, SalesInvoiceReceiptDetailModel::class.java)
            }
    }

    /**
     * Fetches a sales return by id; a missing data part becomes DtoParsingException through
     * decodeResponse.
     */
    fun getSalesInvoiceReturn(id: Long): Single<SalesInvoiceReturnModel> {
        val req = Param().apply {
            addLong("id", id)
        }

        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-return/overview.do", param = req).firstOrError()
            .map { output ->
                decodeResponse<SalesInvoiceReturnModel>(output, SalesInvoiceReturnModel::class.java)
            }
            .threadIO()
    }

    /**
     * Lists outstanding amounts grouped by customer. Unlike the invoice lists, the keys carry no
     * "filter." prefix, and flags such as overdue are sent only as true when set, never as false.
     */
    fun getOutstandingAll(filter: SalesInvoiceFilterModel): Single<List<SalesOutstandingAllModel>> {
        val req = Param().apply {
            addLong("currencyId", StaticData.currencyId)
            if (filter.hasBranch) {
                addLong("branchId", filter.branchId)
            }
            if (filter.hasOverdue) {
                addBoolean("overdue", true)
            }
            if (filter.hasKeyword) {
                addString("keywords", filter.keywords)
            }
            if (filter.hasFilterCustomerId) {
                // The customer filter is sent as a string, as held by the filter model.
                addString("filterCustomerId", filter.filterCustomerId)
            }
            if (filter.hasOnlyShowDueDateInSevenDays) {
                addBoolean("onlyShowDueDateInSevenDays", true)
            }
        }

        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/outstanding-by-customer.do", param = req).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { output ->
                decodeResponse<List<SalesOutstandingAllModel>>(
                    output,
                    Types.newParameterizedType(List::class.java, SalesOutstandingAllModel::class.java)
                )
            }
    }

    /**
     * The request is built from the whole model by Param.create, and the answer is read by
     * APIUtil.getResponseResult instead of decodeResponse, so failures take that helper's form
     * rather than DtoParsingException.
     */
    fun saveSalesReceipt(model: SalesReceiptSaveModel): Single<SalesResultPaymentModel> {
        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-receipt/save.do", param = req).firstOrError()
            .map { output ->
                APIUtil.getResponseResult(output, SalesResultPaymentModel::class.java)
            }
            .threadIO()
    }

    /**
     * Posts to the same save endpoint as save, differing only in the model type and in ending with
     * threadIO.
     */
    fun saveAndCreateReceipt(model: SalesSaveReceiptModel): Single<SalesResultSaveModel> {
        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/save.do", param = req).firstOrError()
            .map { output ->
                APIUtil.getResponseResult(output, SalesResultSaveModel::class.java)
            }
            .threadIO()
    }

    /**
     * Only subscribeOn is set, so the result is delivered on the thread the request emits on.
     */
    fun save(model: SalesSaveModel): Single<SalesResultSaveModel> {

        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/save.do", param = req).firstOrError()
            .subscribeOn(Schedulers.io())
            .map { output ->
                APIUtil.getResponseResult(output, SalesResultSaveModel::class.java)
            }
    }

    /**
     * Cancels a pending approval of the transaction named by transactionType and id.
     */
    fun cancelUnapprovedReceipt(
        id: Long,
        transactionType: String
    ): Single<Boolean> {
        val req = Param().apply {
            addString("transactionType", transactionType)
            addLong("transactionId", id)
        }

        return AccurateModule
            .postRequest(endPoint = "/accurate/api/approval/alpha2/cancel-by-transaction-id.do", param = req).firstOrError()
            .map { output ->
                APIUtil.getResponseAsJson(output).getBoolean("s")
                true
            }
            .threadIO()
    }

    fun deleteSalesInvoiceReceiptDetail(id: Long): Single<Boolean> {
        val req = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-receipt/delete.do", param = req).firstOrError()
            .map { output ->
                APIUtil.getResponseAsJson(output).getBoolean("s")
                true
            }
            .threadIO()
    }

    /**
     * Marks an invoice as printed. The Boolean from APIUtil.validateResponse is dropped by the
     * last map, so the Single<Unit> only tells success from error; a null id is handed to
     * Param.addLong as is.
     */
    fun setSalesPrinted(id: Long?): Single<Unit> {
        val req = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-invoice/set-printed.do", param = req).firstOrError()
            .threadIO()
            .map { output ->
                APIUtil.validateResponse(output)
            }
            .map { Unit }
    }

    /**
     * Same steps as setSalesPrinted, against the sales order endpoint.
     */
    fun setSalesPrintedOrder(id: Long?): Single<Unit> {
        val req = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/sales-order/set-printed.do", param = req).firstOrError()
            .threadIO()
            .map { output ->
                APIUtil.validateResponse(output)
            }
            .map { Unit }
    }

    /**
     * Same steps as setSalesPrinted, against the delivery order endpoint.
     */
    fun setDeliveryOrderPrinted(id: Long?): Single<Unit> {
        val req = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/delivery-order/set-printed.do", param = req).firstOrError()
            .threadIO()
            .map { output ->
                APIUtil.validateResponse(output)
            }
            .map { Unit }
    }

    /**
     * Same steps as setSalesPrinted, against the purchase order endpoint.
     */
    fun setPurchaseOrderPrinted(id: Long?): Single<Unit> {
        val req = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/purchase-order/set-printed.do", param = req).firstOrError()
            .threadIO()
            .map { output ->
                APIUtil.validateResponse(output)
            }
            .map { Unit }
    }

    /**
     * Asks the server for item prices from the whole model, then rewrites each result line's
     * discount with PercentageUtil; a null discount stays null.
     */
    fun updatePrice(model: UpdatePriceModel): Single<UpdatePriceResultModel> {

        val req = Param.create(model)
        return AccurateModule
            .postRequest(endPoint = "/accurate/api/item/alpha2/get-price.do", param = req).firstOrError()
            .threadIO()
            .map { output ->
                decodeResponse<UpdatePriceResultModel>(output, UpdatePriceResultModel::class.java)
            }
            .map { result ->
                // discounts are converted to the mixed percentage notation
                result.copy(resultList = result.resultList.map { item ->
                    item.copy(discount = item.discount?.let { PercentageUtil.toMixingPercentage(it) })
                })
            }
    }

    /**
     * Adds the optional invoice filter fields to the given Param; each field is sent only when its
     * has-flag is set. It is shared by getList, getInvoiceListForPayment and getSalesInvoiceList,
     * and its return value is not used.
     */
    private fun createFilterSalesInvoiceList(filter: SalesInvoiceFilterModel, param: Param) =
        param.run {
            if (filter.hasInvoiceId) {
                // Each selected invoice adds its id under an indexed key, so two selected invoices
                // add filter.id.val[0] and filter.id.val[1].
                filter.invoiceId?.forEachIndexed { index, i ->
                    addLong("filter.id.val[$index]", i.id)
                }
            }
            if (filter.hasOutstanding) {
                addBoolean("filter.outstanding", filter.outstanding)
            }
            // When the flag is set, the value sent is always false, whatever else the filter
            // holds.
            if (filter.hasNoneInvoiceReturn) {
                addBoolean("filter.noneInvoiceReturn", false)
            }
            if (filter.hasOverdue) {
                addBoolean("filter.overdue", filter.overDue)
            }
            if (filter.hasCustomer) {
                addLong("filter.customerId", filter.customerId)
            }
            // The transaction date is sent as a string with an EQUAL operator, so it must already
            // be in the server's date format.
            if (filter.hasTransDate) {
                addString("filter.transDate.op", "EQUAL")
                addString("filter.transDate.val", filter.transDate)
            }
            if (filter.hasKeyword) {
                addString("filter.keywords.op", "CONTAIN")
                addString("filter.keywords.val", filter.keywords)
            }
            if (filter.hasBranch) {
                addLong("filter.branchId", filter.branchId)
            }
        }

    /**
     * Reads the data part of a BaseResponse as dataType; a null data part becomes
     * DtoParsingException carrying the raw answer.
     */
    private fun <T> decodeResponse(response: String, dataType: Type): T {
        return parseBody<T>(response, dataType).data ?: throw DtoParsingException(response)
    }

    /**
     * Decodes a list of itemType together with its paging part and copies page, pageCount,
     * pageSize, rowCount and sort into PagingPageData in that order, so a paging part of page 2 of
     * 5 with 20 rows per page is passed on as those same numbers.
     */
    private fun <T> decodePagingResponse(response: String, itemType: Class<T>): PagingResponse<T> {
        val result = parseBody<List<T>>(response, Types.newParameterizedType(List::class.java, itemType))
        val list = result.data ?: throw DtoParsingException(response)
        val sortPaging = result.paging ?: throw DtoParsingException(response)
        val pageData = PagingPageData(
            sortPaging.page,
            sortPaging.pageCount,
            sortPaging.pageSize,
            sortPaging.rowCount,
            sortPaging.sort
        )
        return PagingResponse(list, pageData)
    }

    // Only JSON errors are reported as parsing failures; anything else is passed on unchanged.
    private fun <T> parseBody(response: String, dataType: Type): BaseResponse<T> {
        return try {
            // A new adapter is built on every call for BaseResponse of dataType, so List of
            // SalesmanModel yields BaseResponse<List<SalesmanModel>>.
            val adapter = app().moshi
                .adapter<BaseResponse<T>>(
                    Types.newParameterizedType(
                        BaseResponse::class.java,
                        dataType
                    )
                )
            // Validation runs before fromJson, so a failed answer never reaches the adapter.
            APIUtil.validateResponse(response)
            // A JSON null body gives a null result from fromJson, which is turned into
            // DtoParsingException.
            adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            // The original exception is not attached; only the raw answer is kept in
            // DtoParsingException.
            throw DtoParsingException(response)
        }
    }

    private fun decodePdf(bytes: ByteArray): Bitmap {
        // Decodes the whole array with BitmapFactory and no sampling options.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun decodeBase64(output: String?): ByteArray {
        // Base64.DEFAULT is used for decoding, which accepts line breaks in the payload.
        return Base64.decode(output, Base64.DEFAULT)
    }

    // The single steps of the requests above, under the names RepositoryDispatcher hands to Rx.

    /** The invoice detail of an overview answer, each detail with its item's discount rule (getSalesInvoiceDetail). */
    @JvmStatic fun parseSalesInvoiceDetail(output: String): SalesInvoiceDetailModel {
        // Same decoding as the map step in getSalesInvoiceDetail; an empty detail list stays
        // empty.
        val result = decodeResponse<SalesInvoiceDetailModel>(output, SalesInvoiceDetailModel::class.java)
        // Only discountRule is replaced; every other field of each detail line is kept by copy.
        return result.copy(detailItem = result.detailItem.map { detail -> detail.copy(discountRule = detail.item?.discountRule) })
    }

    /** The shipments of a list answer that are not suspended (getShipmentList). */
    @JvmStatic fun parseShipmentList(output: String): List<GenericIdAndNameModel> =
        decodeResponse<List<GenericIdAndNameModel>>(output, Types.newParameterizedType(List::class.java, GenericIdAndNameModel::class.java))
            .filter { !it.suspended.orFalse() }

    /** The customer's last bank, or the empty one (getLatestCashBank). */
    @JvmStatic fun parseLatestCashBank(output: String): LatestCashBank =
        parseBody<List<LatestCashBankResponse>>(output, Types.newParameterizedType(List::class.java, LatestCashBankResponse::class.java))
            .data?.firstOrNull()?.lastBank ?: LatestCashBank.empty

    /** The print-png answer of a sales receipt (downloadBitmapSalesReceipt). */
    @JvmStatic fun parseBitmapSalesReceipt(output: String): GeneratePDFModel = decodeResponse(output, GeneratePDFModel::class.java)

    /** The receipt's image from its print-png answer (downloadBitmapSalesReceipt). */
    @JvmStatic fun decodeSalesReceiptBitmap(result: GeneratePDFModel): Bitmap = decodePdf(decodeBase64(result.output))

    /** The outstanding invoices by customer (getOutstandingAll). */
    @JvmStatic fun parseOutstandingAll(output: String): List<SalesOutstandingAllModel> =
        decodeResponse(output, Types.newParameterizedType(List::class.java, SalesOutstandingAllModel::class.java))

    /** The print-pdf answer of an invoice (downloadPdfInvoice). */
    @JvmStatic fun parsePdfInvoice(output: String): GeneratePDFModel = decodeResponse(output, GeneratePDFModel::class.java)

    /** The saved invoice of a save answer (save). */
    @JvmStatic fun parseSaveSalesInvoice(output: String): SalesResultSaveModel =
        APIUtil.getResponseResult(output, SalesResultSaveModel::class.java)

    /** The print-pdf answer of a sales receipt (downloadPdfSalesReceipt). */
    @JvmStatic fun parsePdfSalesReceipt(output: String): GeneratePDFModel = decodeResponse(output, GeneratePDFModel::class.java)

    /** Whether the delivery order's set-printed answer succeeded (setDeliveryOrderPrinted). */
    @JvmStatic fun validateDeliveryOrderPrinted(output: String): Boolean = APIUtil.validateResponse(output)

    /** The set-printed result as Unit (setDeliveryOrderPrinted). */
    @JvmStatic fun toUnitDeliveryOrderPrinted(validated: Boolean): Any = Unit
}
