/*
 * Turns JSON answers from the purchase-return endpoints into domain models, a bitmap, a save
 * result or plain text. Each parser is a lambda property built once per instance around the shared
 * APIUtil. apply runs one of them, chosen by kind; the others are reached only as properties.
 * Parsers that need a data or paging block throw DtoParsingException carrying the raw JSON when
 * that block is absent.
 */
package app.module

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.velsalia.mobile.alpha.purchasereturn.data.model.DetailItemPurchaseReturnDto
import com.velsalia.mobile.alpha.purchasereturn.data.model.PurchaseReturnDetailDto
import com.velsalia.mobile.alpha.purchasereturn.data.model.PurchaseReturnInvoiceListDto
import com.velsalia.mobile.alpha.purchasereturn.data.model.PurchaseReturnListDto
import com.velsalia.mobile.alpha.purchasereturn.data.model.asDomain
import com.velsalia.mobile.alpha.purchasereturn.data.model.asDomainModels
import com.velsalia.mobile.alpha.purchasereturn.data.model.asDomainModel
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import render.getResponseString
import java.math.BigDecimal
import org.json.JSONException
import io.reactivex.rxjava3.functions.Function

/**
 * Built through the primary constructor, kind stays 0, so apply falls to the else branch and
 * returns the "s" text.
 */
class PurchaseReturnResponseParser(private val apiUtil: APIUtil) : Function<String, Any> {
    /** Which parse step the data sources' map operator runs (see [apply]). */
    private var kind = 0

    /** The form the purchase-return data sources hand to their map operator. */
    constructor(holder: AppModuleHolder, kind: Int) : this(holder.apiUtil) {
        // Runs after the primary constructor has set kind to 0 and built every parser property, so
        // it changes only the dispatch choice.
        this.kind = kind
    }

    /**
     * 1 the overview (the document's detail), 2 the printed page's image, 7 the saved document's
     * result, 8 the calculated header; any other kind (5, set-printed) only checks the answer and
     * gives its "s" text.
     */
    override fun apply(json: String): Any = when (kind) {
        // No null check is needed here: getDetailResponseParser already throws DtoParsingException
        // when the data block is missing, and its result type is not nullable.
        1 -> getDetailResponseParser(json)
        // A null here comes from BitmapFactory when the decoded bytes are not an image it can
        // read.
        2 -> getPDFResponseParser(json) ?: throw DtoParsingException(json)
        // getResponseResult may give null, which becomes DtoParsingException with the raw answer.
        7 -> createResponseParser(json) ?: throw DtoParsingException(json)
        8 -> responseForDetailCalculate(json) ?: throw DtoParsingException(json)
        else -> responseStringParser(json).orEmpty()
    }

    /**
     * Its nullable result is turned into an empty string by apply.
     */
    val responseStringParser: (String) -> String? = {
        apiUtil.getResponseString(it, "s")
    }

    /**
     * Returns the data block as is; a missing block raises DtoParsingException with the raw JSON.
     */
    val responseForDetailCalculate: (String) -> SalesCalculateHeaderModel? = {
        val response =
            apiUtil.getResponseWithError<BaseResponse<SalesCalculateHeaderModel>>(jsonString = it)
        response.data ?: throw DtoParsingException(it)
    }

    val getDetailResponseParser = { jsonString: String ->
        try {
            val response =
                apiUtil.getResponseWithError<BaseResponse<PurchaseReturnDetailDto>>(
                    jsonString = jsonString
                )
            // The catch below only rethrows, so any exception from getResponseWithError or
            // asDomain reaches the caller unchanged.
            val domainModel = response.data?.asDomain() ?: throw DtoParsingException(jsonString)
            domainModel
        } catch (e: Exception) {
            throw e
        }
    }

    val getPDFResponseParser: (String) -> Bitmap? = {
        try {
            val response =
                apiUtil.getResponseWithError<BaseResponse<GeneratePDFModel>>(jsonString = it)
            val dto = response.data ?: throw DtoParsingException(it)

            // output holds Base64 text; malformed text makes Base64.decode throw
            // IllegalArgumentException, which the catch passes on.
            val imageBytes = Base64.decode(dto.output, Base64.DEFAULT)
            // Returns null rather than throwing when the bytes are not a decodable image, leaving
            // apply to raise the error.
            BitmapFactory.decodeByteArray(
                imageBytes,
                0,
                imageBytes.size
            )
        } catch (e: Exception) {
            throw e
        }
    }


    /**
     * Only checks the answer through validateResponse; nothing from the body is kept.
     */
    val deleteDetailResponseParser: (String) -> Unit = {
        apiUtil.validateResponse(response = it)
        Unit
    }

    val getLatestInvoiceDetailResponseParser =
        { jsonString: String ->
            try {
                val response =
                    apiUtil.getResponseWithError<BaseResponse<List<PurchaseReturnInvoiceListDto>>>(
                        jsonString = jsonString
                    )
                val dtoList =
                    response.data ?: throw DtoParsingException(jsonString)
                // Both the list and its paging block are required; missing paging throws
                // DtoParsingException just as missing data does, and the paging fields are copied
                // one by one into a new PagingPageData.
                val pagingResponse = PagingResponse(
                    data = dtoList,
                    paging = response.paging?.let {
                        PagingPageData(
                            it.page,
                            it.pageCount,
                            it.pageSize,
                            it.rowCount,
                            it.sort
                        )
                    } ?: throw DtoParsingException(jsonString)
                )

                // Keep only the detail lines that still have a quantity left to return,
                // then drop invoices left without any such line.
                val filteredData = pagingResponse.data.mapNotNull { dto ->
                    val filteredPurchaseReturnSave = dto.detailItem
                        ?.filter { purchaseReturnDetail ->
                            purchaseReturnDetail.diffQuantity
                                .orZero() > BigDecimal.ZERO
                        }
                        .orEmpty()
                        .toMutableList()
                    // An invoice whose detailItem is null gets an empty list here, so the filter
                    // below removes it. For example, an invoice with lines of diffQuantity 3 and 0
                    // keeps one line, while one whose lines are all 0 disappears from the page,
                    // although the paging counts pass on unchanged.
                    dto.copy(detailItem = filteredPurchaseReturnSave)
                }.filter { dto ->
                    !dto.detailItem.isNullOrEmpty()
                }

                val adjustedData = filteredData.map { dto ->
                    val adjustedDetailItem =
                        dto.detailItem?.mapIndexed { index, detail ->
                            DetailItemPurchaseReturnDto(
                                detail.id,
                                detail.detailName,
                                detail.unitPrice,
                                detail.item,
                                detail.diffQuantity,
                                detail.totalPrice,
                                ProductUnitModel(
                                    id = detail.itemUnit?.id,
                                    name = detail.itemUnit?.name ?: "",
                                    ratio = detail.unitRatio.orOne(),
                                    price = detail.unitPrice
                                ),
                                detail.warehouse,
                                detail.department,
                                detail.project,
                                detailNotes = detail.detailNotes,
                                taxable = detail.taxable,
                                diffQuantity = detail.diffQuantity,
                                itemCashDiscount = detail.itemCashDiscount,
                                itemDiscPercent = detail.itemDiscPercent,
                                seq = detail.seq,
                                productId = detail.id.orZero(),
                                originalId = detail.id,
                                selected = false,
                                productIndex = index,
                                unitRatio = detail.unitRatio
                            )
                        }.orEmpty().toMutableList()
                    dto.copy(detailItem = adjustedDetailItem)
                }
                // Converts the adjusted DTOs as a whole list, then pairs them with the paging data
                // read from the answer.
                val domainModelList = adjustedData.asDomainModels()
                PagingResponse(domainModelList, pagingResponse.paging)
            } catch (e: JSONException) {
                // Only JSONException is turned into DtoParsingException here; anything else,
                // DtoParsingException included, propagates as thrown.
                throw DtoParsingException(jsonString)
            } catch (e: Exception) {
                throw e
            }
        }

    /**
     * Like deleteDetailResponseParser, it succeeds only if validateResponse accepts the answer and
     * returns nothing from it.
     */
    val printPurchaseReturnInvoiceResponseParser: (String) -> Unit = {
        apiUtil.validateResponse(response = it)
        Unit
    }

    /**
     * Reads the answer into PurchaseReturnSaveResultModel through its class token; apply turns a
     * null result into DtoParsingException.
     */
    val createResponseParser: (String) -> PurchaseReturnSaveResultModel? = {
        apiUtil
            .getResponseResult(it, PurchaseReturnSaveResultModel::class.java)
    }


    val salesListResponseParser =
        { jsonString: String ->
            try {
                val response =
                    apiUtil.getResponseWithError<BaseResponse<List<PurchaseReturnListDto>>>(
                        jsonString = jsonString
                    )
                val dtoList = response.data ?: throw DtoParsingException(jsonString)
                // Uses the same data and paging checks as the invoice parser, but filters nothing:
                // each DTO maps one-to-one to a domain model, so the page keeps its original
                // length.
                val pagingResponse = PagingResponse(
                    data = dtoList,
                    paging = response.paging?.let {
                        PagingPageData(
                            it.page,
                            it.pageCount,
                            it.pageSize,
                            it.rowCount,
                            it.sort
                        )
                    } ?: throw DtoParsingException(jsonString)
                )
                val domainModelList = pagingResponse.data.map { it.asDomainModel() }
                PagingResponse(domainModelList, pagingResponse.paging)
            } catch (e: Exception) {
                throw e
            }

        }
}
