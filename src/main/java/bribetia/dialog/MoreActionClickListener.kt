/*
 * Runs one row of ReceiveMoreActionSheet: each MoreActionType maps to a branch of invoke, which
 * reads the sheet's ProductReceiveViewModel and the permission flags in StaticData. Edit and
 * delete are checked first against the approval setting, then against access rights, and show an
 * error dialog through ErrorDialogHelper when blocked. Otherwise, edit opens BribeTiaInputActivity
 * with the loaded transfer, and delete shows a confirmation whose answer reaches the sheet. Share,
 * share to WA and print go straight to the view model, and close dismisses the sheet. A new
 * listener is built for each click, so no state carries over between clicks.
 */
package bribetia.dialog

import android.content.Intent
import app.ui.base.ErrorDialogHelper
import app.dialog2.ConfirmDeleteDialog
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputDomain
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import navigation.IntentNavigator
import java.util.Locale

/**
 * CLOSE is not bound to any row in ReceiveMoreActionSheet; there, the header dismisses the sheet
 * directly.
 */
enum class MoreActionType { EDIT, DELETE, SHARE, WA, PRINT, CLOSE }

/**
 * The class implements () -> Unit, so it is called like a function, as in
 * MoreActionClickListener(this, type)().
 */
class MoreActionClickListener(
    private val fragment: ReceiveMoreActionSheet,
    private val type: MoreActionType
) : () -> Unit {

    override fun invoke() {

        when (type) {

            MoreActionType.EDIT -> {
                val vm = fragment.viewModel
                val invoice = vm.invoice.value
                // Approval counts as active only when both flags are on. It is checked first, so
                // even a user with edit rights gets the approval restriction.
                val approvalActive = StaticData.approvalItemTransfer && StaticData.featureApprovalAccess
                // Editing needs both the edit and the delete right; if either is missing, the
                // no-access dialog shows.
                val editAllowed = StaticData.editBribeTia && StaticData.deleteBribeTia

                when {
                    approvalActive -> {
                        ErrorDialogHelper.showApprovalRestriction(
                            fragment,
                            ErrorActionCategory.Edit()
                        )
                    }

                    !editAllowed -> {
                        ErrorDialogHelper.showNoAccess(
                            fragment,
                            ErrorActionCategory.Edit()
                        )
                    }

                    else -> {
                        val intent = Intent(fragment.activity, BribeTiaInputActivity::class.java)

                        // A BribeTiaDetailModel is rebuilt from the ui model, with a copy of its
                        // summary carrying the same two warehouse fields. When no invoice is
                        // loaded, the extra is put as null.
                        val edited = invoice?.let { ui ->
                            BribeTiaDetailModel(
                                summary = ui.summary.copy(
                                    referenceWarehouse = ui.summary.referenceWarehouse,
                                    warehouse = ui.summary.warehouse
                                ),
                                // The ui model keeps its lists untyped; they hold these row types.
                                detailItem = ui.detailItem as MutableList<com.velsalia.mobile.core.repository.bribetia.model.DetailItem>?,
                                attachment = ui.attachment as MutableList<Attachment>?,
                                receiveHistory = ui.receiveHistory as MutableList<com.velsalia.mobile.core.repository.bribetia.model.ReceiveHistory>?
                            )
                        }

                        intent.putExtra("INTENT_KEY_PRODUCT_TRANSFER_EDIT", edited)
                        // The items that were not selected are passed alongside, wrapped in
                        // BribeTiaInputDomain.
                        intent.putExtra(
                            "EXTRA_UNSELECTED_ITEM",
                            BribeTiaInputDomain(vm.unselectedItems.value)
                        )

                        // The launch goes through IntentNavigator with the fragment and request
                        // code 921, and the sheet is dismissed only after the launch.
                        IntentNavigator.startForResult(fragment, intent, 921)
                        fragment.dismiss()
                    }
                }
            }

            MoreActionType.DELETE -> {
                val vm = fragment.viewModel
                // This is the same approval rule as for edit, and it also takes precedence over
                // access rights.
                val approvalActive = StaticData.approvalItemTransfer && StaticData.featureApprovalAccess

                when {
                    approvalActive -> {
                        ErrorDialogHelper.showApprovalRestriction(
                            fragment,
                            ErrorActionCategory.Delete()
                        )
                    }

                    // Delete needs only the delete right, whereas edit needs both rights.
                    !StaticData.deleteBribeTia -> {
                        ErrorDialogHelper.showNoAccess(
                            fragment,
                            ErrorActionCategory.Delete()
                        )
                    }

                    else -> {
                        val invoice = vm.invoice.value
                        val warehouse = invoice?.summary?.warehouse?.name.orEmpty()
                        // The warehouse name, blank when no invoice is loaded, is wrapped by
                        // HtmlTextUtil.encode with "title" and "black". It is then placed after
                        // the lowercased entity word in the confirmation text.
                        val formattedName = HtmlTextUtil.encode(warehouse, "title", "black")
                        val entity = fragment.resources.getString(R.string.msg_delete_entity_desc)
                            .lowercase(Locale.ROOT)

                        ConfirmDeleteDialog(
                            fragment.requireActivity(),
                            fragment.resources.getString(R.string.msg_delete_entity_question),
                            fragment.resources.getString(
                                R.string.msg_delete_yakin_data,
                                "$entity $formattedName"
                            )
                        ).apply {
                            // Accepting runs the sheet's onConfirm, which uses the transferId the
                            // sheet read. The sheet is dismissed right away while the confirmation
                            // stays on screen.
                            listener = fragment
                        }.show()

                        fragment.dismiss()
                    }
                }
            }

            // Both share rows use the Share category; only the type string, "SHARE" or "SHARE_WA",
            // differs.
            MoreActionType.SHARE -> fragment.viewModel.shareInvoice(ErrorActionCategory.Share(), "SHARE")

            MoreActionType.WA -> fragment.viewModel.shareInvoice(ErrorActionCategory.Share(), "SHARE_WA")

            MoreActionType.PRINT -> fragment.viewModel.printInvoice(ErrorActionCategory.Print())

            MoreActionType.CLOSE -> fragment.dismiss()
        }
    }
}
