/*
 * Adapts the FileStorage API to the PurchaseOrderCalculator interface: calculateHeader forwards
 * the purchase order save model unchanged and returns the API's Single after threadIO, with no
 * logic of its own.
 */
package app.ui.notifications

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderCalculator

class PurchaseOrderCalculateRemote(val api: FileStorage) : PurchaseOrderCalculator {

    override fun calculateHeader(model: PurchaseOrderSaveModel): Single<SalesCalculateHeaderModel> =
        api.calculateHeader(model).threadIO()
}
