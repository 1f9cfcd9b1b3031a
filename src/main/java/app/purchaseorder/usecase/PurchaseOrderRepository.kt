package app.purchaseorder.usecase

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import io.reactivex.rxjava3.core.Observable

/** The purchase orders of the open database, as the order screens read them. */
interface PurchaseOrderRepository {

    /** One order: its summary, lines and history. */
    fun loadOverview(id: Long): Observable<PurchaseOrderDetailModel>
}
