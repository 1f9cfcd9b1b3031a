package holder2

import app.actions.AppServices
import app.actions.RequisitionResponseHandler
import app.requisition.model.RequisitionFilter
import app.requisition.model.RequisitionList
import com.velsalia.mobile.paging.common.PagingResponse
import app.requisition.model.toParam
import com.velsalia.mobile.core.utlis.extension.threadIO
import repository.Repository

class PurchaseRequisitionListApi(
    private val baseActivity: Repository
) {

    /**
     * The filter may be null; it is turned into the request with the page. The cast throws unless
     * the Repository also implements AppServices.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchList(filterModel: RequisitionFilter?, page: Int): io.reactivex.rxjava3.core.Observable<PagingResponse<RequisitionList>> = (baseActivity as AppServices).let { services ->
        val param = filterModel.toParam(page)
        val purchaseRequisitionList = services.accurateModule.postRequest(
            "/accurate/api/purchase-requisition/list.do",
            param,
        )
        purchaseRequisitionList.map { RequisitionResponseHandler(services, 5).invoke(it) as PagingResponse<RequisitionList> }.threadIO()
    }

}
