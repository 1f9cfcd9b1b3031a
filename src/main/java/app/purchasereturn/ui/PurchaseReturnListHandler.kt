/*
 * Dispatches callbacks of PurchaseReturnListActivity on caseIndex, casting the argument for each
 * case. Most cases reload the list through refreshPurchaseReturns, and some then show a result
 * sheet. Others feed paging data to the adapter, open the detail or input screen with request code
 * 10, render the empty view, or show info and branch-selection sheets. Any index not listed, such
 * as 7, falls to the final branch and also reloads.
 */
package app.purchasereturn.ui

import android.content.Intent
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnUpdateUiState
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import app.ui.base.ErrorDialogHelper
import dialog.DialogFactory
import app.salesorder3.ConfirmCallback
import app.purchasereturn3.SwitchFunction
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.ui.callbacks.OneLineBottomSheet
import androidx.paging.PagingData

/**
 * Callbacks of [PurchaseReturnListActivity]; [caseIndex] selects which one runs.
 */
class PurchaseReturnListHandler(
    val activity: PurchaseReturnListActivity,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val a = activity
        when (caseIndex) {
            0 -> {
                val data = p1 as PurchaseReturnListUi
                with(a) { viewModel.openDetail.value = Event(data.id.orZero()) }
            }
            1 -> {
                // Cases 1, 3, 4, 8 and 11, along with the default branch, do nothing but reload
                // the list.
                a.refreshPurchaseReturns()
            }
            2 -> {
                val pagingData = p1 as PagingData<PurchaseReturnListUi>
                // Passing the activity's lifecycle lets the adapter tie this submission of paging
                // data to it.
                a.purchaseReturnAdapter.submitData(a.lifecycle, pagingData)
            }
            3 -> {
                a.refreshPurchaseReturns()
            }
            4 -> {
                a.refreshPurchaseReturns()
            }
            5 -> {
                val message = p1 as String
                a.refreshPurchaseReturns()
                // The posted message is HTML-encoded with the "title" and "black" arguments before
                // it is placed into the message string.
                val encodedMessage = HtmlTextUtil.encode(message, "title", "black")
                val dialog = DialogFactory.createMessageSheet(
                    R.drawable.ic_approval_has_be_post,
                    a.resources.getString(R.string.title_draft_posted),
                    a.resources.getString(R.string.message_draft_sales_success_approval, encodedMessage)
                )
                dialog.show(a.supportFragmentManager, dialog.tag)
            }
            6 -> {
                val result = p1 as ResultSave
                a.refreshPurchaseReturns()
                // The list is reloaded before the sheet opens, and any action from the sheet is
                // forwarded to SwitchFunction(9).
                val dialog = SaveSuccessBottomSheet(result) { SwitchFunction(9).invoke(it) }
                dialog.show(a.supportFragmentManager, dialog.tag)
            }
            8 -> {
                a.refreshPurchaseReturns()
            }
            9 -> {
                val id = p1 as Long
                val intent = Intent(a, PurchaseReturnDetailActivity::class.java)
                intent.putExtra("ID", id)
                // Request code 10 is also used when case 13 opens the input screen.
                a.launchForResult(intent, 10)
            }
            10 -> {
                // The Triple is read in the order showError, error message, sendMethod.
                val (showError, errorMsg, sendMethod) = p1 as Triple<Boolean, String, Boolean>
                val emptyViewStub = a.binding.emptyStub
                val boldPlus = "+".toBold()
                // Without a send method, the subtitle embeds the encoded error message after the
                // bold plus sign. With one, a fixed send-method message is used instead.
                val subtitle = when {
                    !sendMethod -> a.getString(
                        R.string.empty_message_purchase_return,
                        boldPlus,
                        HtmlTextUtil.encode(errorMsg, "title", "black")
                    )
                    else -> a.getString(R.string.empty_message_purchase_return_send_method, boldPlus)
                }
                emptyViewStub.showEmptyView(showError, 2132019977, null, subtitle)
            }
            11 -> {
                a.refreshPurchaseReturns()
            }
            12 -> {
                val state = p1 as PurchaseReturnUpdateUiState
                // A deleted state uses ic_approval_has_be_post, and every other state uses the
                // other icon resource.
                val icon = if (state.isPurchaseReturnDeletedState) R.drawable.ic_approval_has_be_post else 2131231838
                val headline = a.getString(state.getHeadline())
                val subHeadline = a.getString(state.getSubHeadline())
                val okText = a.getString(R.string.confirm_ok)
                val dialog = DialogFactory.createInfoSheet(icon, headline, subHeadline, okText, ConfirmCallback())
                dialog.show(a.supportFragmentManager, dialog.tag)
            }
            13 -> {
                val invoiceWarehouse = StaticData.productWarehouseListWithoutSuspended
                val invoiceBranch = StaticData.branchSelectionListWithoutSuspended
                // Order matters here because the case where both lists are empty is tested first.
                // For example, no branches with some warehouses reaches showBranchEmptyDialog. The
                // input screen opens only when both lists have entries.
                when {
                    invoiceBranch.isEmpty() && invoiceWarehouse.isEmpty() -> {
                        a.showBranchAndWarehouseEmptyDialog()
                    }

                    invoiceWarehouse.isEmpty() -> {
                        a.showWarehouseEmptyDialog()
                    }

                    invoiceBranch.isEmpty() -> {
                        a.showBranchEmptyDialog()
                    }

                    else -> a.launchForResult(Intent(a, PurchaseReturnInputActivity::class.java), 10)
                }
            }
            14 -> {
                // No argument is needed here, so p1 is ignored.
                ErrorDialogHelper.showNotAllowedDialog(a)
            }
            15 -> {
                val branchOptions = p1 as List<BranchSelectionModel>
                val bottom = OneLineBottomSheet<BranchSelectionModel>()
                bottom.setTitle(2132018773, a)
                // The current selection is passed so the sheet can mark it among the options; each
                // row shows the branch name (SwitchFunction 11), and a picked row becomes the
                // selected branch.
                bottom.bindItems(a.viewModel.selectedBranch, branchOptions, SwitchFunction(11))
                bottom.show(a.supportFragmentManager, bottom.tag)
            }
            else -> {
                a.refreshPurchaseReturns()
            }
        }
        return Unit
    }
}
