package app.purchaseorder.detail

import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity
import detail.PurchaseOrderUserAction

/**
 * The purchase order detail's confirmed actions. Slot 0 (after the vendor check) turns the order
 * into a purchase for its vendor, as the screen's primary button does.
 */
class DetailActivityActions(private val activity: DetailPurchaseOrderActivity, private val slot: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.performPurchaseOrderCreation(
            userAction = PurchaseOrderUserAction.CREATE_PURCHASE.value,
            detailApprovalList = activity.viewModel.approvals.value
        )
    }
}
