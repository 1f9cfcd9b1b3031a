package holder2

import app.actions.AppServices
import app.requisition.model.RequisitionFilter
import com.bumptech.glide.j
import com.velsalia.mobile.core.utlis.extension.threadIO
import repository.Repository

class PurchaseRequisitionListApi(
    private val baseActivity: Repository
) {

    /**
     * The filter may be null; it is passed with page to j. The cast throws unless the Repository
     * also implements AppServices.
     */
    fun fetchList(filterModel: RequisitionFilter?, page: Int) = (baseActivity as AppServices).let { services ->
        val param = filterModel.j(page)
        val purchaseRequisitionList = services.accurateModule.postRequest(
            "/accurate/api/purchase-requisition/list.do",
            param,
        )
        purchaseRequisitionList.map { services.apiUtil.parseResponse(it) }.threadIO()
    }

}
