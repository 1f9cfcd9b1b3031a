package orderdomain

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import io.reactivex.rxjava3.core.Single

/**
 * The order's summary as the data host holds it, asked for before the order is shared, so the
 * share carries the saved order (the module's PurchaseOrderOverviewRemote).
 */
interface SendOverviewRemote {
    fun sendSalesSummaryToServer(poId: Long): Single<PurchaseOrderDetailModel>
}
