/*
 * Builds the confirm-dialog callback for the purchase return detail screen. The index picks what
 * confirming does: 0 cancels approval and any other index deletes the return, both through the
 * activity's view model. Cancelling the dialog does nothing.
 */
package app.purchasereturn.detail

import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi

val PurchaseReturnDetailActionListener = { activity: PurchaseReturnDetailActivity, index: Int ->
    object : ConfirmDialogListener {
        override fun onConfirm() {
            when (index) {
                0 -> {
                    val summary = GenericIdAndNameModel(
                        id = activity.viewModel.getSummaryId(),
                        name = "PURCHASE_RETURN"
                    )
                    activity.viewModel.cancelApproval(summary)
                }

                else -> {
                    activity.viewModel.apply {
                        // A missing summary id is sent as -1, and the vendor name is null unless
                        // the detail value is a PurchaseReturnDetailUi.
                        deletePurchaseReturn(getSummaryId() ?: -1, (detailLiveData.value as? PurchaseReturnDetailUi)?.summary?.vendor?.name)
                    }

                }
            }
        }

        override fun onCancel() = Unit
    }

}
