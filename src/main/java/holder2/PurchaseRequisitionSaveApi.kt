package holder2

import app.actions.AppServices
import app.actions.RequisitionResponseHandler
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSave
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import repository.Repository

class PurchaseRequisitionSaveApi(
    private val baseActivity: Repository
) {

    /**
     * A null body throws before any request (Param.create reads its properties); the cast throws
     * unless the Repository also implements AppServices.
     */
    fun save(body: RequisitionSave?) = (baseActivity as AppServices).let { services ->
        val param = Param.create(body!!)
        val requisitionSave = services.accurateModule.postRequest(
            "/accurate/api/purchase-requisition/save.do",
            param
        ).singleOrError()
        requisitionSave.map { RequisitionResponseHandler(services, 2).invoke(it) as RequisitionSaveResult }.threadIO()
    }

    /** Deletes the requisition with this id; the answer is checked by the module's APIUtil. */
    fun delete(id: Long) = (baseActivity as AppServices).let { services ->
        services.accurateModule.postRequest("/accurate/api/purchase-requisition/delete.do", Param(id))
            .singleOrError()
            .map { services.apiUtil.validateResponse(it) }
            .threadIO()
    }

    /**
     * Sends the requisition's pending approval an approval request by its transaction: action
     * "cancel" withdraws it (back to draft), "reject" turns it down.
     */
    fun approvalAction(id: Long, action: String) = (baseActivity as AppServices).let { services ->
        val param = Param()
        param.addLong("transactionId", id)
        param.addString("transactionType", "PURCHASE_REQUISITION")
        services.accurateModule.postRequest("/accurate/api/approval/alpha2/$action-by-transaction-id.do", param)
            .singleOrError()
            .map { services.apiUtil.validateResponse(it) }
            .threadIO()
    }

}
