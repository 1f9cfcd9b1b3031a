package purchasepaging

import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseUiModel
import com.velsalia.mobile.paging.common.PagingResponse

/**
 * The purchase list's page mapper (merged lambda kind 7): each day's total becomes a Purchase row
 * of the list; the paging block passes through unchanged.
 */
class PurchasePageMapper(private val kind: Int) :
    (PagingResponse<PurchaseByDayModel>) -> PagingResponse<PurchaseUiModel> {
    override fun invoke(page: PagingResponse<PurchaseByDayModel>): PagingResponse<PurchaseUiModel> =
        PagingResponse(page.data.map { PurchaseUiModel.Purchase(it) }, page.paging)
}
