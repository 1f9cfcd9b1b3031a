/*
 * Routes one observed value to one of seven screen updates on the BrabeDexInputActivity, chosen
 * once by methodId at construction. The updates are the product label, a delete confirmation, the
 * loading dialog, a save error, label enabling, the last-update label and the save outcome. Each
 * branch casts the value to the type it expects, so a handler must only observe a source of that
 * type, or the cast throws. The final branch runs for any methodId other than 0 to 5. It uses the
 * saved model's status and the screen's mode to open the success screen, keep the draft open, or
 * return a message and finish.
 */
package app.garredex.result

import android.app.Activity
import android.content.Intent
import app.inventory.model.SummaryUiModel
import app.address.BrabeDexSaveUiModel
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.savedsuccess.GarreDexSavedSuccessActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.dialog2.ConfirmDeleteDialog
import app.dialogactions.DialogActionListener
import garredex.ui.BrabeDexBottomSheet

/**
 * Observers of the opname result input screen; [methodId] selects which one runs.
 */
class BrabeDexEventHandler(
    private val activity: BrabeDexInputActivity,
    private val methodId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (methodId) {
            0 -> {
                // True selects the product count text, false the prompt to select products.
                val bool = value as Boolean
                activity.binding.productLabel.text = activity.getString(
                    if (bool) R.string.stock_opname_product_count else R.string.stock_opname_select_product
                )
            }
            1 -> {
                // Expects a Pair of product id and display name; the name fills the confirmation
                // text and the id goes to the dialog's listener.
                val pair = value as Pair<*, *>
                val id = pair.first as String
                val name = pair.second as String
                val dialog = ConfirmDeleteDialog(
                    activity,
                    activity.getString(R.string.common_button_delete_product),
                    activity.getString(R.string.stock_opname_sure_delete_product, name)
                )
                dialog.listener = DialogActionListener(activity, id, dialog, 7)
                dialog.show()
            }
            2 -> {
                val show = value as Boolean
                // True shows the loading dialog; false calls resetDialogs on the activity rather
                // than dismissing one dialog.
                if (show) ErrorDialogHelper.showLoadingDialog(activity)
                else activity.resetDialogs()
            }
            3 -> {
                val err = value as Throwable
                ErrorDialogHelper.showPurchaseInputError(
                    activity,
                    err.message ?: "",
                    ErrorActionCategory.Save()
                )
            }
            4 -> {
                val productList = value as List<*>
                activity.binding.let { b ->
                    val isCreate = activity.isCreateMode()
                    // Only a fresh create not opened from the result screen ties the labels to the
                    // list, so an empty list disables them and any product enables them; otherwise
                    // they stay enabled.
                    if (isCreate && !activity.fromResultOpname) {
                        if (productList.isNotEmpty()) b.dsd.enableLabels()
                        else b.dsd.disableLabels()
                    } else {
                        b.dsd.enableLabels()
                    }
                }
            }
            5 -> {
                val model = value as SummaryUiModel
                activity.binding.lastUpdateLabel.text = activity.getString(
                    R.string.stock_opname_user_updated,
                    DateUtils.formatDateTime(model.lastApprover.date, "dd MMM yyyy", true)
                )
            }
            else -> {
                val save = value as BrabeDexSaveUiModel
                val isUpdate = !activity.isCreateMode()
                // Only the exact status "DRAFT" counts as a draft; any other value, null included,
                // takes the non-draft path.
                val isDraft = save.approvalStatus == "DRAFT"
                val fromJalbeVio = activity.fromJalbeVio
                val fromResultOpname = activity.fromResultOpname
                val fromSavedSuccess = activity.fromSavedSuccessDialog
                val branchLast = activity.branchLastAtOrderList

                val message: String
                if (!isDraft) {
                    // Updating a result whose header is already approved only reports the update
                    // message; a new non-draft save, or an update of a non-approved one, goes to
                    // the saved-success screen.
                    if (isUpdate && activity.viewModel.headerData.value?.approvalStatus == "APPROVED") {
                        message = activity.getString(R.string.stock_opname_updated_message)
                    } else {
                        // One intent is both the result handed back to the caller and the start of
                        // the success screen, carrying the saved model and the navigation flags;
                        // the return skips the shared result code below.
                        val success = Intent(activity, GarreDexSavedSuccessActivity::class.java)
                        success.putExtra("INTENT_KEY", save)
                        success.putExtra("EXTRA_BRANCH_LAST_AT_ORDER_LIST", branchLast)
                        success.putExtra("EDIT", isUpdate)
                        success.putExtra("EXTRA_FROM_OPNAME_ORDER_ACTIVITY", fromJalbeVio)
                        success.putExtra("EXTRA_FROM_RESULT_OPNAME_ACTIVITY", fromResultOpname)
                        success.putExtra("EXTRA_FROM_SAVED_SUCCESS_DIALOG", fromSavedSuccess)
                        activity.setResult(Activity.RESULT_OK, success)
                        activity.startActivity(success)
                        activity.finish()
                        return
                    }
                } else if (!isUpdate) {
                    // A new draft stays on this screen: the returned id is kept in the view model,
                    // so later saves from here send it.
                    activity.viewModel.opnameId = save.id.orZero()
                    activity.binding.let { b ->
                        b.lastUpdateLabel.text = activity.getString(R.string.stock_opname_user_updated, save.lastUpdate)
                    }
                    activity.viewModel.let { vm ->
                        vm.products = (vm.products + save.detailItem.map {
                            it.copy(isDeleted = it.id.isNotZeroOrNull(), id = it.id)
                        }).toMutableList()
                    }
                    activity.binding.let { b ->
                        b.toolbar.setTitle(save.number.orEmpty())
                    }
                    // The toolbar shows the new number and a bottom sheet presents the saved draft
                    // with the navigation flags; the return keeps the activity open.
                    val bottomSheet = BrabeDexBottomSheet(
                        data = save,
                        branchLastAtOrderList = branchLast,
                        fromResultOpnameActivity = fromResultOpname,
                        fromSaveSuccessDialog = fromSavedSuccess
                    )
                    bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
                    return
                } else {
                    message = activity.getString(R.string.stock_opname_updated_at_draft)
                }
                // Reached for an approved update or a draft update: the caller gets RESULT_OK with
                // EDIT set and the message to show.
                val result = Intent()
                result.putExtra("EDIT", true)
                result.putExtra("EXTRA_DETAIL_TOAST_MESSAGE", message)
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
        }
    }
}
