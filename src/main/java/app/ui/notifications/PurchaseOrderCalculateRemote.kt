package app.ui.notifications

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import ik.c_2
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderCalculator

/**
 * Adapts FileStorage to PurchaseOrderCalculator; header calculation is forwarded unchanged, then
 * passed through threadIO.
 */
class PurchaseOrderCalculateRemote(val api: FileStorage) : PurchaseOrderCalculator {

    override fun calculateHeader(model: PurchaseOrderSaveModel): c_2<SalesInvoiceSummary> =
        api.calculateHeader(model).threadIO()
}
