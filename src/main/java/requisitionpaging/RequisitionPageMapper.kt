package requisitionpaging

import app.requisition.model.RequisitionList
import com.velsalia.mobile.paging.common.PagingResponse
import requisition3.RequisitionListUiModel

/**
 * The requisition list's page mapper (merged lambda kind 23): each requisition becomes a row of the
 * list with the same id, number, date, status and item count; the paging block passes through
 * unchanged.
 */
class RequisitionPageMapper(private val kind: Int) :
    (PagingResponse<RequisitionList>) -> PagingResponse<RequisitionListUiModel> {
    override fun invoke(page: PagingResponse<RequisitionList>): PagingResponse<RequisitionListUiModel> =
        PagingResponse(
            page.data.map {
                RequisitionListUiModel(it.id, it.number, it.transDate, it.statusName, it.requisitionDetailCount)
            },
            page.paging,
        )
}
