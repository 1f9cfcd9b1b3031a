/*
 * Posts purchase-order requests through AccurateModule.postRequest, maps each answer and applies
 * threadIO last. Detail and print answers go through a new PurchaseOrderResponseMapper for each
 * answer. Action and save answers become the boolean from APIUtil.validateResponse. No state is
 * kept besides apiSource.
 */
package repository

import app.purchaseorder.usecase.PurchaseOrderRepository
import app.purchaseorder.usecase.ShareUseCase
import app.sync.PurchaseOrderApiSource
import app.sync.PurchaseOrderResponseMapper
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.asPurchaseDetailModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable
import purchaseorder.data.FileStorage

/**
 * Purchase orders on the data host. apiSource is the PurchaseOrderApiSource the module binds as
 * FileStorage; its answers are read by PurchaseOrderResponseMapper (kind 1 the detail, kind 3 the
 * PNG).
 */
class PurchaseOrderRepositoryImpl(val apiSource: FileStorage) : PurchaseOrderRepository, ShareUseCase {

    /**
     * This is a getter, so the cast runs on each use inside the map lambdas. A source of another
     * type fails there with ClassCastException, which RxJava passes on as the stream's error.
     */
    private val source get() = apiSource as PurchaseOrderApiSource

    override fun loadOverview(id: Long): Observable<PurchaseOrderDetailModel> =
        AccurateModule.postRequest("/accurate/api/purchase-order/detail.do", Param(id))
            .map { PurchaseOrderResponseMapper(source, 1).invoke(it) as PurchaseOrderDetailModel }
            .threadIO()

    /**
     * The action names the endpoint: for example, action "x" posts to
     * /accurate/api/purchase-order/x.do.
     */
    override fun runAction(id: Long, action: String): Observable<Boolean> =
        AccurateModule.postRequest("/accurate/api/purchase-order/$action.do", Param(id))
            .map { source.apiUtil.validateResponse(it) }
            .threadIO()

    override fun createPurchase(order: PurchaseOrderDetailModel, userAction: String): Observable<Boolean> {
        // Saves an invoice built from the order, not the order itself; the two extra fields are
        // added after the model's own fields.
        val param = Param.create(order.asPurchaseDetailModel())
        param.addString("userAction", userAction)
        param.addLong("fromPurchaseOrderId", order.summary.id)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/save.do", param)
            .map { source.apiUtil.validateResponse(it) }
            .threadIO()
    }

    override fun printPng2(params: SalesShareParamModel): Observable<Any> =
        AccurateModule.postRequest("/accurate/api/purchase-order/print-png.do", Param.create(params))
            .map { PurchaseOrderResponseMapper(source, 3).invoke(it) ?: Unit }
            .threadIO()
}
