package purchaseorder.domain

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import io.reactivex.rxjava3.core.Single

/** One purchase order's overview by id (PurchaseOrderOverviewRemote). */
interface PurchaseOrderOverviewSource {
    fun loadOverview(id: Long): Single<PurchaseOrderDetailModel>
}
