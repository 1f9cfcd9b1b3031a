/*
 * Turns the raw JSON text of item-receive answers into the app's models. Three private helpers
 * check the text with APIUtil, read it with the app-wide Moshi instance into a BaseResponse
 * wrapper, and turn JSON errors and missing data into DtoParsingException. The public methods then
 * copy DTO fields into models. The class is also a Kotlin function and an RxJava Function, so a
 * request chain can map with it directly, and the kind given to the secondary constructor chooses
 * which public method runs.
 */
package app.itemreceive.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import render.ParcelHelper.validateAndGet as getResponseValue
import com.velsalia.mobile.alpha.itemreceive.data.models.ItemOrderDetailDto
import com.velsalia.mobile.alpha.itemreceive.data.models.ItemOrderListDto
import com.velsalia.mobile.alpha.itemreceive.data.models.ItemReceiveDetailDto
import com.velsalia.mobile.alpha.itemreceive.data.models.ItemReceiveListByDayDto
import com.velsalia.mobile.alpha.itemreceive.data.models.ItemReceiveListDto
import com.velsalia.mobile.alpha.itemreceive.data.models.OnReceiveDto
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemOrderDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemOrderListModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveListByDayModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveListModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult
import com.velsalia.mobile.alpha.itemreceive.domain.models.OnReceiveModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.SummaryItemReceiveDetailModel
import com.velsalia.mobile.component.scanner.domain.dto.ItemReceiveScannerResultDto
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Types
import io.reactivex.rxjava3.functions.Function
import org.json.JSONException

/**
 * A mapper built with only APIUtil keeps kind at -1, so invoke and apply throw
 * IllegalStateException for it; on such a mapper only the named methods can be used.
 */
class ItemReceiveResponseMapper(
    private val apiUtil: APIUtil
) : (Any?) -> Any?, Function<Any, Any> {

    /** Which parser a mapper made by the (provider, kind) constructor runs on the raw answer. */
    private var kind = -1

    /**
     * The form the request chains pass to map: kind picks the endpoint's parser (0 scanner search,
     * 2 print-out image, 5 result flag, 8 receive detail, 9 order list, 10 list by day, 11 on
     * receive, 12 receive list).
     */
    constructor(provider: AccurateApiProvider, kind: Int) : this(provider.apiUtil) {
        // The primary constructor runs first and takes APIUtil from the provider, so kind is the
        // only thing this body sets.
        this.kind = kind
    }

    /**
     * Dispatch depends only on kind. For example, a mapper built with kind 9 turns every answer
     * into a PagingResponse<ItemOrderListModel>. Kinds 1, 3, 4, 6, 7 and anything above 12 have no
     * parser and throw.
     */
    override fun invoke(response: Any?): Any? {
        // The chain must emit the raw body as a String; any other value fails this cast with
        // ClassCastException before any parsing happens.
        val body = response as String
        return when (kind) {
            0 -> getScannerSearchNumberResponse(body)
            2 -> getItemReceiveDetailPrintOutResponse(body)
            5 -> getResultResponse(body)
            8 -> getItemReceiveDetailResponse(body)
            9 -> getItemOrderListResponse(body)
            10 -> getItemReceiveListByDayResponse(body)
            11 -> getItemReceiveListOnReceiveResponse(body)
            12 -> getItemReceiveListResponse(body)
            else -> throw IllegalStateException("no parser for kind $kind")
        }
    }

    // RxJava emits no null, so a print-out that decodes to no image fails the chain here.
    override fun apply(response: Any): Any = invoke(response)!!

    /**
     * Returns one page of purchase orders. The page fails as a whole when the list or the paging
     * block is missing, because parsePagingResponse requires both.
     */
    fun getItemOrderListResponse(response: String): PagingResponse<ItemOrderListModel> {
        val pagingResponse = parsePagingResponse<ItemOrderListDto>(response)
        return PagingResponse(
            pagingResponse.data.map {
                ItemOrderListModel(
                    id = it.id,
                    number = it.number,
                    date = it.date,
                    warehouse = it.warehouse,
                    receiveNumber = it.receiveNumber
                )
            },
            pagingResponse.paging
        )
    }

    /**
     * No kind reaches this method, so callers must call it by name. A body without data throws
     * DtoParsingException carrying the raw text.
     */
    fun getItemOrderDetailResponse(response: String): ItemOrderDetailModel {
        val dto = parseResponse<ItemOrderDetailDto>(response).data ?: throw DtoParsingException(response)
        return ItemOrderDetailModel(
            id = dto.id,
            no = dto.no,
            shipment = dto.shipment,
            vendor = dto.vendor,
            detail = dto.detail,
            shipDate = dto.shipDate,
            branch = dto.branch
        )
    }

    /**
     * Only the summary is rebuilt as a model. detailItem, attachment and processHistory pass
     * through as the DTO holds them.
     */
    fun getItemReceiveDetailResponse(response: String): ItemReceiveDetailModel {
        val dto = parseResponse<ItemReceiveDetailDto>(response).data ?: throw DtoParsingException(response)
        return ItemReceiveDetailModel(
            summary = dto.summary.run {
                SummaryItemReceiveDetailModel(
                    id = id,
                    number = number,
                    priceCategory = priceCategory,
                    transDate = transDate,
                    salesReceiveType = salesReceiveType,
                    branchDesc = branchDesc,
                    branch = branch,
                    description = description,
                    approvalStatus = approvalStatus,
                    creatorEmail = creatorEmail,
                    lastUpdateDate = lastUpdateDate,
                    creatorName = creatorName,
                    lastUpdaterEmail = lastUpdaterEmail,
                    lastUpdaterName = lastUpdaterName,
                    lastAppKey = lastAppKey,
                    createDate = createDate,
                    suspended = suspended,
                    vendor = vendor,
                    orderNumber = orderNumber,
                    orderDate = orderDate,
                    receiveNumber = receiveNumber,
                    warehouse = warehouse,
                    lastUpdater = lastUpdater,
                    approvalHistory = approvalHistory,
                    firstWarehouse = firstWarehouse,
                    shipment = shipment,
                    shipDate = shipDate,
                    project = project,
                    statusHistory = statusHistory,
                    printed = printed,
                    taxable = taxable,
                    paymentTerm = paymentTerm,
                    firstProject = firstProject,
                    cashDiscount = cashDiscount,
                    cashDiscPercent = cashDiscPercent,
                    tax1Amount = tax1Amount,
                    toAddress = toAddress,
                    orderId = orderId,
                    canProcessToInvoice = canProcessToInvoice,
                    status = status
                )
            },
            detailItem = dto.detailItem,
            attachment = dto.attachment,
            processHistory = dto.processHistory
        )
    }

    /**
     * Only checks the answer and parses nothing; anything validateResponse throws reaches the
     * caller unchanged.
     */
    fun getItemReceiveDeleteCheckResponse(response: String) {
        apiUtil.validateResponse(response)
    }

    /** One page of item receives, as the list.do request returns it. */
    fun getItemReceiveListResponse(response: String): PagingResponse<ItemReceiveListModel> {
        // A missing data list or paging block throws DtoParsingException instead of returning an
        // empty page.
        val pagingResponse = parsePagingResponse<ItemReceiveListDto>(response)
        return PagingResponse(
            pagingResponse.data.map {
                ItemReceiveListModel(
                    number = it.number,
                    id = it.id,
                    vendor = it.vendor,
                    transDate = it.transDate,
                    statusName = it.statusName,
                    detailCount = it.detailCount,
                    receiveNumber = it.receiveNumber
                )
            },
            pagingResponse.paging
        )
    }

    /**
     * Each row carries a date, its display form and a count. Paging is passed on exactly as
     * parsePagingResponse built it.
     */
    fun getItemReceiveListByDayResponse(response: String): PagingResponse<ItemReceiveListByDayModel> {
        val pagingResponse = parsePagingResponse<ItemReceiveListByDayDto>(response)
        return PagingResponse(
            pagingResponse.data.map {
                ItemReceiveListByDayModel(
                    transDate = it.transDate,
                    transDateView = it.transDateView,
                    count = it.count
                )
            },
            pagingResponse.paging
        )
    }

    /**
     * Expects a single object, not a list. An answer whose data is null throws.
     */
    fun getItemReceiveListOnReceiveResponse(response: String): OnReceiveModel {
        val dto = parseResponse<OnReceiveDto>(response).data ?: throw DtoParsingException(response)
        return OnReceiveModel(
            statusName = dto.statusName,
            status = dto.status,
            count = dto.count
        )
    }

    /**
     * Parsing and validation are left wholly to APIUtil, which receives the target class because
     * the generic type is not kept at runtime.
     */
    fun getItemReceiveSaveResponse(response: String): ItemReceiveSaveResult {
        return apiUtil.getResponseResult(response, ItemReceiveSaveResult::class.java)
    }

    /**
     * Like the delete check, this only validates, so success shows up as returning without an
     * exception.
     */
    fun getItemReceiveUpdateProcessedResponse(response: String) {
        apiUtil.validateResponse(response)
    }

    /**
     * The result type is whatever the imported getResponseValue returns for the "s" key; kind 5
     * sends answers here.
     */
    fun getResultResponse(response: String) = getResponseValue(apiUtil, response, "s")

    fun getItemReceiveDetailPrintOutResponse(response: String): Bitmap? {
        // The answer's output field carries the image as Base64 text inside the usual wrapper.
        val model = parseResponse<GeneratePDFModel>(response).data ?: throw DtoParsingException(response)
        // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
        // IllegalArgumentException, which is not wrapped in DtoParsingException.
        val decodedByte = Base64.decode(model.output, 0)
        // decodeByteArray returns null when the bytes are not a supported image, so invoke can
        // return null here while apply throws.
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
    }

    fun getRemarkResponse(response: String): PurchaseOrderDetailModel {
        // Moshi reads straight into the domain model here, with no separate DTO step.
        return parseResponse<PurchaseOrderDetailModel>(response).data ?: throw DtoParsingException(response)
    }

    /**
     * Kind 0 lands here.
     */
    fun getScannerSearchNumberResponse(response: String): ItemReceiveScannerResultModel {
        val list = parseListResponse<ItemReceiveScannerResultDto>(response).data
            ?: throw DtoParsingException(response)
        // An empty list makes first() throw NoSuchElementException. For example, two matches give
        // number, date and receiveNumber from the first match with id 0, while one match keeps
        // that match's id. The fourth field is always null.
        val dto = list.first()
        // More than one match leaves no single id to open
        return ItemReceiveScannerResultModel(dto.id, dto.number, dto.date, null, dto.receiveNumber)
            .copy(id = if (list.size > 1) 0L else dto.id)
    }

    // Validates the raw response and parses it as BaseResponse<T>
    private inline fun <reified T> parseResponse(response: String): BaseResponse<T> {
        // The adapter is built before validateResponse runs, and Moshi reads only after the check
        // passes. JSONException, JsonEncodingException and JsonDataException from either step
        // become DtoParsingException; any other exception passes through unchanged.
        try {
            // T::class.java needs a reified T, which is why the helper is inline. The result is
            // the runtime type BaseResponse<T> that Moshi needs to choose the inner adapter.
            val type = Types.newParameterizedType(BaseResponse::class.java, T::class.java)
            val adapter = app().moshi.adapter<BaseResponse<T>>(type)
            apiUtil.validateResponse(response)
            // fromJson returns null for a JSON null body, which is treated as a parse failure.
            return adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        } catch (e: JsonEncodingException) {
            throw DtoParsingException(response)
        } catch (e: JsonDataException) {
            throw DtoParsingException(response)
        }
    }

    // Validates the raw response and parses it as BaseResponse<List<T>>
    private inline fun <reified T> parseListResponse(response: String): BaseResponse<List<T>> {
        // Follows the same order and error mapping as parseResponse. The only change is the nested
        // type.
        try {
            val moshi = app().moshi
            // Builds BaseResponse<List<T>> by wrapping a List<T> type inside the BaseResponse
            // type.
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, T::class.java)
            )
            val adapter = moshi.adapter<BaseResponse<List<T>>>(type)
            apiUtil.validateResponse(response)
            return adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        } catch (e: JsonEncodingException) {
            throw DtoParsingException(response)
        } catch (e: JsonDataException) {
            throw DtoParsingException(response)
        }
    }

    // Both the list and the paging info are required
    private inline fun <reified T> parsePagingResponse(response: String): PagingResponse<T> {
        // parsePagingResponse adds no catch of its own, so DtoParsingException from the list parse
        // reaches the caller as is.
        val baseResponse = parseListResponse<T>(response)
        val data = baseResponse.data ?: throw DtoParsingException(response)
        val paging = baseResponse.paging ?: throw DtoParsingException(response)
        // The paging block is copied field by field into PagingPageData: page, pageCount,
        // pageSize, rowCount and sort.
        return PagingResponse(
            data,
            PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort)
        )
    }
}
