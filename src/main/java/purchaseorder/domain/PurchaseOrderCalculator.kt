package purchaseorder.domain

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import io.reactivex.rxjava3.core.Single

/** The unsaved purchase order's header worked out by the data host (PurchaseOrderCalculateRemote). */
interface PurchaseOrderCalculator {
    fun calculateHeader(model: PurchaseOrderSaveModel): Single<SalesCalculateHeaderModel>
}
