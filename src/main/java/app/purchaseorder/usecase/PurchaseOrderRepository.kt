package app.purchaseorder.usecase

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import io.reactivex.rxjava3.core.Observable

/** The purchase orders of the open database, as the order screens read them. */
interface PurchaseOrderRepository {

    /** One order: its summary, lines and history. */
    fun loadOverview(id: Long): Observable<PurchaseOrderDetailModel>

    /** Runs the order's request named by action ("delete", "close", ...) on the order with this id. */
    fun runAction(id: Long, action: String): Observable<Boolean>

    /** Saves a purchase invoice made from the order, as the user action asks (draft or purchase). */
    fun createPurchase(order: PurchaseOrderDetailModel, userAction: String): Observable<Boolean>
}
