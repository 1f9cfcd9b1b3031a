/*
 * Reacts on the delivery order detail screen to results that the view model passes in as untyped
 * data. The index fixed at construction picks the reaction. Each branch casts data to the type it
 * expects, so a mismatched index and payload ends in a ClassCastException. Most branches set
 * activity.isProcessing, show a dialog or bottom sheet on the activity's supportFragmentManager,
 * and call loadItemDetail. The share branch instead builds a message or opens the WhatsApp sheet
 * for a File, and the error branches forward the payload into showThrowableError.
 */
package app.deliveryorder.detail

import app.customer.input.ActionLambda
import app.customer.input.DismissAction
import app.dialog.StatusDialog
import app.quavolor.ShareWhatsappFragment
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.withDotZero
import java.io.File
import androidx.lifecycle.MutableLiveData

/**
 * Observers of the delivery order detail screen, selected by [index].
 */
class DeliveryOrderDetailActivityHandler(
    val activity: DeliveryOrderDetailActivity,
    val viewModel: DeliveryOrderDetailViewModel,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        viewModel.apply {
            when (index) {
                /**
                 * Cancel order success
                 */
                0 -> {
                    // The flag is set before the dialog is shown and before loadItemDetail is
                    // called, the same order the other reload branches follow.
                    activity.isProcessing = true
                    // display dialog
                    val name = HtmlTextUtil.encode(data as String, "title", "black")
                    val title = activity.resources.getString(R.string.core_action_cancel_order)
                    // The encoded name is the format argument of the cancel message resource.
                    val message = activity.resources.getString(R.string.core_action_cancel_order_message, name)
                    StatusDialog.newInstance(R.drawable.ic_payment, title, message).let { dialog ->
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                    }
                    loadItemDetail()
                }

                /**
                 * Change status success
                 */
                1 -> {
                    activity.isProcessing = true
                    // If the model's value is null, status stays null and is handed to getString
                    // unchanged.
                    val status = (data as GenericKeyAndValueModel).value?.let {
                        HtmlTextUtil.encode(it, "title", "black")
                    }
                    val title = activity.resources.getString(R.string.core_change_status)
                    val message = activity.resources.getString(R.string.status_changed_message, status)
                    StatusDialog.newInstance(R.drawable.ic_pending, title, message).let { dialog ->
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                    }
                    loadItemDetail()
                }

                // These indices show nothing: they only set the flag and call loadItemDetail.
                2, 3, 4 -> {
                    activity.isProcessing = true
                    loadItemDetail()
                }

                /**
                 * SHARE Pending doc.
                 */
                5 -> {
                    // data must be a Pair of a nullable File and a nullable String tag. A null
                    // file skips both sharing and the state reset below.
                    val pair = data as Pair<*, *>
                    val file = pair.first as File?
                    if (file != null) {
                        // A tag other than "SHARE" or "SHARE_WA" shares nothing, but
                        // mutableCustomerName is still reset to Event(null to "") afterwards.
                        when (pair.second as String?) {
                            "SHARE" -> {
                                val detailViewModel = activity.viewModel
                                val shareUtil = SharePrintUtil
                                // A missing template falls back to an empty string, so
                                // replaceBodyContent still gets a value.
                                val shareDesign = StaticData.veltaRexDesign.deliveryOrderShareTemplate ?: ""
                                // Every summary field is read from the current mutableItemDetail
                                // value, and a missing one becomes an empty string.
                                val date = DateUtils.formatDate(detailViewModel.mutableItemDetail.value?.summary?.transDate)
                                val customerName = detailViewModel.mutableItemDetail.value?.summary?.customer?.name ?: ""
                                val currency = StaticData.currencySymbol.withDotZero()
                                val number = detailViewModel.mutableItemDetail.value?.summary?.number ?: ""
                                val salesOrderNumber = detailViewModel.mutableItemDetail.value?.summary?.salesOrder?.number ?: ""
                                // The two empty strings fill the argument slots between
                                // customerName and currency.
                                val body = shareUtil.replaceBodyContent(
                                    shareDesign, date, customerName, "", "", currency,
                                    number, salesOrderNumber)
                                // The recipient email comes from printDetail, not from
                                // mutableItemDetail, and defaults to an empty string.
                                shareUtil.shareReceipt(activity, activity.viewModel.printDetail?.summary?.customer?.contactInfo?.email
                                    ?: "", body, file)
                            }
                            "SHARE_WA" -> {
                                // Show modal for whatsapp action
                                val whatsapp = ShareWhatsappFragment(file)
                                whatsapp.show(activity.supportFragmentManager, "wa")
                            }
                        }
                        // Resetting current state to empty
                        (mutableCustomerName as MutableLiveData<Any?>).value = Event(null to "")
                    }
                }

                /**
                 * Error with action category
                 */
                6 -> {
                    // The Pair holds the ErrorActionCategory first and the Throwable second. The
                    // whole pair goes into ActionLambda with 6.
                    val pair = data as Pair<*, *>
                    activity.showThrowableError(
                        pair.second as Throwable, pair.first as ErrorActionCategory,
                        action = ActionLambda(6, viewModel, pair))
                }

                /**
                 * Error with module and action category
                 */
                7 -> {
                    // The Triple carries the category second and the Throwable third. Its first
                    // element is not read here but travels inside the triple handed to
                    // ActionLambda with 5.
                    val triple = data as Triple<*, *, *>
                    activity.showThrowableError(
                        triple.third as Throwable, triple.second as ErrorActionCategory,
                        action = ActionLambda(5, viewModel, triple))
                }

                /**
                 * Save success
                 */
                else -> {
                    // Any index outside 0 to 7 lands here, and data must then be a ResultSave.
                    activity.isProcessing = true
                    loadItemDetail()
                    // display bottom sheet
                    val success = SaveSuccessBottomSheet(data as ResultSave, DismissAction(8))
                    // The sheet is shown with DismissAction(8) after loadItemDetail has already
                    // been called.
                    success.show(activity.supportFragmentManager, success.tag)
                }
            }
        }
        // The result is always Unit, so callers cannot read anything back from this handler.
        return Unit
    }
}
