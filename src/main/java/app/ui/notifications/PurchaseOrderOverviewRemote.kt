/*
 * Serves purchase order overviews from FileStorage for two interfaces at once. loadOverview
 * fetches by id with an empty second argument and applies threadIO. sendSalesSummaryToServer just
 * delegates to loadOverview, so both calls make the same request.
 */
package app.ui.notifications

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderOverviewSource

class PurchaseOrderOverviewRemote(val api: FileStorage) : PurchaseOrderOverviewSource, orderdomain.SendOverviewRemote {

    override fun loadOverview(id: Long): Single<PurchaseOrderDetailModel> =
        api.loadOverview(id, "").threadIO()

    /** The saved order's overview, which the success screen's share goes on from. */
    override fun sendSalesSummaryToServer(poId: Long): Single<PurchaseOrderDetailModel> = loadOverview(poId)
}
