/*
 * Fetches one purchase requisition by id. The single response is parsed by
 * RequisitionResponseHandler mode 3 into a RequisitionDetail, and then threadIO is applied.
 * singleOrError fails if the request yields no item or more than one.
 */
package holder2

import app.actions.AppServices
import app.actions.RequisitionResponseHandler
import app.requisition.RequisitionDetail
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import repository.Repository

class PurchaseRequisitionOverviewApi(
    private val baseActivity: Repository
)  {
    fun execute(id: Long) = (baseActivity as AppServices).let { services ->
        val param = Param(id)
        val purchaseRequisitionOverview = services.accurateModule.postRequest(
            "/accurate/api/purchase-requisition/alpha2/overview.do",
            param,
        ).singleOrError()
        purchaseRequisitionOverview.map { RequisitionResponseHandler(services, 3).invoke(it) as RequisitionDetail }.threadIO()
    }

}
