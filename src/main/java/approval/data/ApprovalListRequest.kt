package approval.data

import app.holder3.RepositoryHolder
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Observable

/**
 * One page of the approval list (list.do) for the list screen's filters, read by
 * [ApprovalParser]'s list kind. Null filters are left out of the request.
 */
@Suppress("UNCHECKED_CAST")
fun RepositoryHolder.getAtypicalItemList(
    page: Int,
    size: Int,
    userId: Long?,
    transactionId: String?,
    statusId: String?,
    startDate: String?,
    endDate: String?,
): Observable<PagingResponse<ApprovalListModel>> {
    val remote = source as ApprovalRemoteSource
    val param = Param().addPaging(page, "sp.page", size, "sp.pageSize")
        .addLong("userId", userId)
        .addString("transactionType", transactionId)
        .addString("status", statusId)
        .addString("startDate", startDate)
        .addString("endDate", endDate)
    return remote.accurateModule.postRequest("/accurate/api/approval/alpha2/list.do", param)
        .map { ApprovalParser(remote, 1).invoke(it) as PagingResponse<ApprovalListModel> }
}
