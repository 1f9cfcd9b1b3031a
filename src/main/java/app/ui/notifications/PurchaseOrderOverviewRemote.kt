package app.ui.notifications

import com.velsalia.mobile.core.utlis.extension.threadIO
import ik.c_2
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderOverviewSource

/**
 * Adapts FileStorage to PurchaseOrderOverviewSource; the second argument is the same fixed value
 * on every call.
 */
class PurchaseOrderOverviewRemote(val api: FileStorage) : PurchaseOrderOverviewSource {

    override fun loadOverview(id: Long): c_2<PurchaseOrderOverview> =
        api.loadOverview(id, "").threadIO()
}
