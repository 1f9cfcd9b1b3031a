/*
 * Handles the confirm and cancel answers of a confirmation dialog on the purchase order detail
 * screen. On confirm, type 0 cancels the pending approval and any other value deletes the order,
 * both through the activity's view model. Cancel does nothing.
 */
package app.purchaseorder.detail

import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import app.dialog2.ConfirmDialogListener

class PurchaseOrderActionTask(
    private val activity: DetailPurchaseOrderActivity,
    private val type: Int
) : ConfirmDialogListener {

    override fun onConfirm() {
        // The view model is read at confirm time, not at construction.
        val viewModel = activity.viewModel
        when (type) {
            0 -> {
                // Cancel the pending approval of this purchase order
                viewModel.cancelApproval(
                    GenericIdAndNameModel(
                        id = viewModel.approvalDetailLive.value?.id,
                        name = "PURCHASE_ORDER"
                    )
                )
            }
            else -> {
                // Delete the purchase order
                val transactionId = viewModel.detailLive.value?.id ?: -1L
                // The vendor name is passed as the transaction category and may be null.
                val transactionCategory = viewModel.checkPrintedThenRun.value?.summary?.vendor?.name

                // When no detail is loaded, the id falls back to -1L and delete is still called.
                viewModel.delete(transactionId, transactionCategory)
            }
        }
    }

    /**
     * Dismissing without confirming has no effect.
     */
    override fun onCancel() = Unit
}
