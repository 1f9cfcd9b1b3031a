/*
 * Turns view-model event streams into screen reactions on the purchase return detail activity.
 * Change events set the activity's resultChanged flag and reload the summary detail. Some also
 * show a save sheet or a success notification. Share events hand a file to a share route and then
 * clear the share stream. Error events open a throwable error dialog whose retry sends the same
 * payload back to the view model.
 */
package app.purchasereturn.detail

import app.notification.NotificationSheet
import app.quavolor.ShareWhatsappFragment
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import androidx.lifecycle.MutableLiveData
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import java.io.File

// Each index selects the observer for one of the view model's event streams.
val PurchaseReturnDetailEventHandler: (PurchaseReturnDetailActivity, PurchaseReturnDetailViewModel, Int) -> (Any) -> Unit =
    { activity, viewModel, index ->
        { event ->
            when (index) {
                // These two indices only mark the result as changed and reload the detail, with no
                // extra UI.
                0, 1 -> {
                    activity.resultChanged = true
                    viewModel.fetchSummaryDetail()
                }
                2 -> {
                    activity.resultChanged = true
                    viewModel.fetchSummaryDetail()
                    // The sheet receives the ResultSave payload and a reference to
                    // showSummaryDetail for its own use.
                    SaveSuccessBottomSheet(event as ResultSave, ::showSummaryDetail).run {
                        show(activity.supportFragmentManager, tag)
                    }
                }
                // The event is a pair of a file and an action string. A null file means there is
                // nothing to share, so nothing happens.
                3 -> {
                    (event as Pair<*, *>).apply {
                        if (first != null) {
                            // An action other than SHARE or SHARE_WA shares nothing, but the
                            // stream is still reset below.
                            when (second as String) {
                                "SHARE" -> shareTransaction(first as File, activity)
                                "SHARE_WA" -> {
                                    ShareWhatsappFragment(first as File).show(activity.supportFragmentManager, "wa")
                                }
                            }
                            // The reset value carries a null file, so if it comes back through
                            // this branch, the null check skips it and it is not shared again.
                            viewModel.shareEvent.value = Event(Pair(null, ""))
                        }
                    }
                }
                4 -> {
                    // The pair holds the error category first and the throwable second. Retry
                    // hands the whole pair back so the view model can tell which call failed.
                    val pair = event as Pair<*, *>
                    ErrorDialogHelper.showThrowableError(
                        activity,
                        pair.second as Throwable,
                        pair.first as ErrorActionCategory,
                        { viewModel.errorRetryClicked(pair) },
                    )
                }
                5 -> {
                    // Same as the pair case. Any third element only travels back through retry.
                    val triple = event as Triple<*, *, *>
                    ErrorDialogHelper.showThrowableError(
                        activity,
                        triple.second as Throwable,
                        triple.first as ErrorActionCategory,
                        { viewModel.errorRetryClicked(triple) },
                    )
                }
                else -> {
                    activity.resultChanged = true


                    // The event text is HTML-encoded into the approval message before the sheet is
                    // shown. The detail is reloaded afterwards.
                    NotificationSheet.defaultValue(
                        icon = R.drawable.alert_primary_menu_icon,
                        title = activity.getString(R.string.success),
                        description = activity.getString(
                            R.string.product_return_update_approval_message,
                           HtmlTextUtil.encode(event as String, "title", "black"),
                        ),
                    ).apply {
                        show(activity.supportFragmentManager, tag)
                    }
                    viewModel.fetchSummaryDetail()
                }
            }
        }
    }

/**
 * Fills the share template with the transaction date, number and vendor name from the detail live
 * data. A missing template becomes an empty string. Due date and description are left empty, and
 * the total is fixed at "Rp. 0". The recipient name is read from currentDetail instead.
 */
private fun shareTransaction(file: File, activity: PurchaseReturnDetailActivity) {
    val viewModel = activity.viewModel
    val detailLiveData = viewModel.detailLiveData as MutableLiveData<PurchaseReturnDetailUi?>
    val body = SharePrintUtil.replaceBodyContent(
        StaticData.veltaRexDesign.purchaseReturnShareTemplate ?: "",
        DateUtils.formatDate(detailLiveData.value?.summary?.transDate),
        dueDate = "",
        description = "",
        total = "Rp. 0",
        number = detailLiveData.value?.summary?.number ?: "",
        contactName = detailLiveData.value?.summary?.vendor?.name ?: "",
    )
    SharePrintUtil.shareReceipt(
        activity,
        viewModel.currentDetail?.summary?.vendor?.name ?: "",
        body,
        file,
    )
}
