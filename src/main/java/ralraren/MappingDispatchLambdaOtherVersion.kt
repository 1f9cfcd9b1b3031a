package ralraren

import com.velsalia.mobile.alpha.garredex.domain.models.detail.BrabeDexDetailModel
import com.velsalia.mobile.paging.common.PagingResponse
import detailitem.DetailItemMapper
import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.SummaryUiModel
import app.inventory.model.UserUiModel
import util.ListUtils

/**
 * Indices of [MappingDispatchLambda] that no file builds, of other versions of their callers: the
 * opname result detail mapping (over a detail item mapper no file holds) and two paged-list
 * mappings through a list mapper the tree does not have. They stay out of the build.
 */
class MappingDispatchLambdaOtherVersion(val index: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (this.index) {
            4 -> {
                val model = input as BrabeDexDetailModel
                val summary = model.summary
                val lastUpdater = summary.lastUpdater.map { user ->
                    UserUiModel(user.id, user.name, user.date, user.lastAppKey, user.email)
                }
                val summaryUiModel = SummaryUiModel(
                    summary.id ?: -1L,
                    summary.approvalStatus,
                    summary.number,
                    summary.orderNumber,
                    summary.vendor,
                    ArrayList(lastUpdater),
                    summary.transDate,
                    summary.description,
                    summary.category,
                    ListUtils.toNamedItem(summary.warehouse),
                    ListUtils.toNamedItem(summary.branch),
                    summary.categoryList?.let { ListUtils.toNamedItems(it) },
                    summary.vendorList?.let { ListUtils.toNamedItems(it) },
                    summary.orderDate
                )
                BrabeDexDetailUiModel(summaryUiModel, DetailItemMapper.toDetailItems(model.detailItem), model.attachment)
            }

            13 -> {
                val response = input as PagingResponse<*>
                // The paging info is carried over unchanged; only the data list is converted.
                PagingResponse(com.bumptech.glide.c_2.o(response.data), response.paging)
            }

            18 -> {
                val response = input as PagingResponse<*>
                PagingResponse(com.bumptech.glide.c_2.o(response.data), response.paging)
            }
        }
    }
}
