/*
 * Turns a raw JSON response string into the result that selector picks: 0 only runs
 * apiUtil.validateResponse and returns Unit, 1 reads a save result, 2 builds an adjustment detail
 * model, and any other value builds a paged list of adjustment list models. Every branch casts the
 * input to String, so any other input fails with ClassCastException. Branch 2 and the list branch
 * run validation before parsing and report a JSONException or missing data as DtoParsingException.
 */
package app.di.factory2

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.alpha.tordania.data.models.AdjustmentDetailDto
import com.velsalia.mobile.alpha.tordania.data.models.TordaNiaListDto
import com.velsalia.mobile.alpha.tordania.domain.models.TordaNiaListModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.SummaryAdjustmentDetailModel
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import org.json.JSONException

/** Parses a selling price adjustment API response; [selector] picks which response type is expected. */
class AdjustmentResponseMapper(val owner: AccurateApiFactory, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(resp: Any?): Any? {
        // Any selector other than 0, 1 or 2, negative values included, takes the list branch.
        when (selector) {
            0 -> {
                val api = owner.apiUtil
                val resp1 = resp as String
                api.validateResponse(resp1)
                // The result is only Unit, so the validation call's effect is all that matters
                // here.
                return Unit
            }
            1 -> {
                val api = owner.apiUtil
                val resp1 = resp as String
                return api.getResponseResult(resp1, AdjustmentSaveResult::class.java)
            }
            2 -> {
                val json = resp as String
                val api = owner.apiUtil
                // Adapter creation, validation and parsing all sit inside the try, but only
                // org.json's JSONException is rethrown as DtoParsingException; Moshi's own parse
                // errors propagate unchanged.
                val raw = try {
                    val type = Types.newParameterizedType(BaseResponse::class.java, AdjustmentDetailDto::class.java)
                    val adapter = app().moshi.adapter<BaseResponse<AdjustmentDetailDto>>(type)
                    api.validateResponse(json)
                    // fromJson returns null when the body is the JSON literal null, and that case
                    // is reported as DtoParsingException.
                    adapter.fromJson(json) ?: throw DtoParsingException(json)
                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                }
                // A body whose data field is absent or null counts as a parse failure.
                val dto = raw.data ?: throw DtoParsingException(json)

                // The summary fields are passed by position, so their order must match the
                // SummaryAdjustmentDetailModel constructor parameters.
                val summary = with(dto.summary) {
                    SummaryAdjustmentDetailModel(
                        id, number, priceCategory, transDate, salesAdjustmentType, branchDesc,
                        branch, description, approvalStatus, approvalHistory, creatorEmail,
                        lastUpdateDate, creatorName, lastUpdaterEmail, lastUpdaterName,
                        lastAppKey, createDate, suspended
                    )
                }

                return AdjustmentDetailModel(
                    summary = summary,
                    detailItem = dto.detailItem,
                    attachment = dto.attachment
                )
            }
            else -> {
                val json = resp as String
                val api = owner.apiUtil
                val raw = try {
                    val moshi = app().moshi
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, TordaNiaListDto::class.java)
                    )
                    val adapter = moshi.adapter<BaseResponse<List<TordaNiaListDto>>>(type)
                    api.validateResponse(json)
                    adapter.fromJson(json) ?: throw DtoParsingException(json)
                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                }
                val dto = raw.data ?: throw DtoParsingException(json)
                // The list branch also requires paging metadata, so a body with data but no paging
                // still throws.
                val pageRoot = raw.paging ?: throw DtoParsingException(json)
                val page = PagingPageData(
                    page = pageRoot.page,
                    pageCount = pageRoot.pageCount,
                    pageSize = pageRoot.pageSize,
                    rowCount = pageRoot.rowCount,
                    sort = pageRoot.sort
                )
                val response = PagingResponse(dto, page)
                // The presized list keeps the server's order; an empty data list gives an empty
                // result that keeps its paging.
                val domainList = response.data.mapTo(ArrayList(response.data.size)) { dto ->
                    // Used when the adjustment carries no branch
                    val defaultBranch = BranchSelectionModel(
                        name = app().contextLanguage.getString(2132018612)
                    )
                    // An item without a branch gets a BranchSelectionModel named from a localized
                    // string resource; this default is built for every item, even when the item
                    // has its own branch.
                    TordaNiaListModel(
                        number = dto.number,
                        transDate = dto.transDate,
                        priceCategory = dto.priceCategory,
                        id = dto.id,
                        salesAdjustmentType = dto.salesAdjustmentType,
                        branch = dto.branch ?: defaultBranch,
                        transDateView = dto.transDateView,
                        detailCount = dto.detailCount,
                        suspended = dto.suspended,
                        approvalStatus = dto.approvalStatus
                    )
                }
                // A new PagingResponse pairs the mapped domain list with the paging taken from the
                // response.
                return PagingResponse(domainList, response.paging)
            }
        }
    }

}
