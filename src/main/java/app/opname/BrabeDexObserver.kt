/*
 * Receives values from the activity and routes each to one branch chosen by the constructor's
 * index: reporting a selected id, feeding or refreshing the paging adapter, opening the detail
 * screen, asking to confirm a delete or status change, and showing error, empty-state or failure
 * dialogs. Branches that read value cast it to the type they expect, so a wrong type throws
 * ClassCastException.
 */
package app.opname

import callback.ClickCallback
import app.address.BrabeDexListUiModel
import androidx.paging.PagingData
import android.content.Intent
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import app.ui.base.ErrorDialogHelper
import app.salesorder3.ConfirmCallback
import dialog.DialogFactory

// Shared callback for the activity's observers and click handlers; caseIndex selects the action.
class BrabeDexObserver(
    private val activity: BrabeDexActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Each instance runs only its own branch; any index below 0 or above 10 falls to the
     * refresh-failed dialog.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val list = value as BrabeDexListUiModel
                // A null id is reported as 0.
                val id = list.id.orZero()

                activity.viewModel.resultEvent.value = Event(id.orZero())
            }
            1 -> {
                // The star-projected data is cast unchecked to the adapter's item type, and
                // submitData ties loading to the activity's lifecycle.
                val pagingData = value as PagingData<*>
                activity.brabeDexAdapter.submitData(
                    activity.lifecycle, pagingData as PagingData<BrabeDexListUiModel>
                )
            }
            2 -> {
                // Reloads the paging data from the start and ignores value.
                activity.brabeDexAdapter.refresh()
            }
            3 -> {
                // value must be a boxed Long; an Int such as 5 would fail this cast.
                val id = value as Long

                // The detail screen receives the id as the "ID" extra, and 10 is passed as the
                // request code.
                activity.launchForResult(
                    Intent(activity, BrabeDexDetailActivity::class.java).apply {
                        putExtra("ID", id)
                    },

                    10
                )
            }
            4 -> {
                val callback = value as ClickCallback

                // A non-blank itemName selects the delete wording for the title and the
                // description and inserts the item name; otherwise, for example with itemName null
                // and statusName "Done", the status-change wording is shown with "Done".
                val message = activity.getString(
                    if (callback.itemName.isNotBlankOrNull()) {
                        R.string.confirm_delete_item_label
                    } else {
                        R.string.confirm_changing_status_label
                    }
                )

                val detail = activity.getString(
                    if (callback.itemName.isNotBlankOrNull()) {
                        R.string.delete_item_description_label
                    } else {
                        R.string.change_history_record_status_description
                    },

                    if (callback.itemName.isNotBlankOrNull()) {
                        callback.itemName.orEmpty()
                    } else {
                        callback.statusName.orEmpty()
                    }
                )

                // Both branches use the same positive button label.
                val dialog = DialogFactory.createMessageDialog(
                    R.drawable.ic_info,
                    message,
                    detail,
                    activity.getString(R.string.confirm_changing_status_positive_button_label),
                    ConfirmCallback()
                )
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            5 -> {
                // value must be a Throwable, which the helper turns into an error dialog.
                val t = value as Throwable

                ErrorDialogHelper.showErrorDialog(activity, t)
            }
            6 -> {
                val isShown = value as Boolean

                // The bold plus sign is formatted into the empty-state description.
                val append = "+".toBold()

                // The Boolean from value is passed through as isShown, together with the title and
                // the description.
                activity.binding.emptyViewStub.showEmptyView(
                    isShown = isShown,
                    textRes = R.string.opname_empty_message_label,
                    text = activity.getString(
                        R.string.opname_empty_desc_label,
                        append
                    )
                )
            }
            7 -> {
                // Cases 7 and 8 ignore value and show the helper's default alert or failure
                // dialog.
                ErrorDialogHelper.showAlertDialog(activity)
            }
            8 -> {
                ErrorDialogHelper.showFailedDialog(activity)
            }
            9 -> {
                // Cases 9 and 10 differ only in the string resource shown.
                ErrorDialogHelper.showFailedDialog(
                    activity,
                    activity.getString(R.string.failed_insert_opname_result_dataylabel)
                )
            }
            10 -> {
                ErrorDialogHelper.showFailedDialog(
                    activity,
                    activity.getString(R.string.failed_insert_opname_result_data_label)
                )
            }
            else -> {
                // Catches every other index, negatives included.
                ErrorDialogHelper.showFailedDialog(
                    activity,
                    activity.getString(R.string.opname_refresh_failed_desc_label)
                )
            }
        }
    }
}
