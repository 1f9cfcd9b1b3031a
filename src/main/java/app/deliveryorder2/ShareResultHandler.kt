/*
 * Turns results posted to a delivery-order success screen into UI actions, with the kind fixed at
 * construction choosing how p1 is cast. Kind 0 takes a file and a mode. For "SHARE" it fills the
 * share template with the delivery's date, customer name, number and order number, then shares the
 * file toward the customer's email. For "SHARE_WA" it opens ShareWhatsappFragment for the file.
 * Either way, the print view model's loading event is then cleared. The other kinds show an error
 * dialog whose category and throwable come from a Pair or Triple, with an action built from the
 * view model and that same result.
 */
package app.deliveryorder2

import app.customer.input.ActionLambda
import app.deliveryorder3.DeliveryOrderPrintViewModel
import app.quavolor.ShareWhatsappFragment
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderSuccessActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.withDotZero
import java.io.File
import kotlin.Triple

// kind: 0 = shared file result, 1 and 2 = error results
class ShareResultHandler(private val activity: DeliveryOrderSuccessActivity, private val viewModel: DeliveryOrderPrintViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val valuePair = p1 as Pair<*, *>
                val file = valuePair.first as File?
                if (file != null) {
                    val mode = valuePair.second as String?
                    if (mode == "SHARE") {
                        val detail = activity.deliverySuccessDomain.value
                        // Without loaded delivery detail, SHARE sends nothing, but loading is
                        // still cleared below.
                        if (detail != null) {
                            val sharePrintUtil = SharePrintUtil
                            val staticData = StaticData
                            var template = staticData.veltaRexDesign.deliveryOrderShareTemplate
                            if (template == null) template = ""
                            val replaceBodyContent = sharePrintUtil.replaceBodyContent("""$template""", DateUtils.formatDate(detail.transDate), detail.customer?.name ?: "", "", "", staticData.currencySymbol.withDotZero(), detail.number ?: "", detail.orderNumber ?: "")
                            // The recipient comes from the other view model's delivery summary,
                            // and any null link in that chain gives an empty address.
                            sharePrintUtil.shareReceipt(activity, activity.viewModel.itemDeliveryDetail?.summary?.customer?.contactInfo?.email ?: "", replaceBodyContent, file)
                        }
                    } else if (mode == "SHARE_WA") {
                        ShareWhatsappFragment(file).show(activity.supportFragmentManager, "wa")
                    }
                    // Posting a null file with an empty mode ends loading after either mode or an
                    // unknown one.
                    viewModel.deliveryDetailLoading.setValue(Event(Pair(null, "")))
                }
            }
            1 -> {
                val valuePair2 = p1 as Pair<*, *>
                ErrorDialogHelper.showThrowableError(activity, valuePair2.second as Throwable?, valuePair2.first as ErrorActionCategory?, null, null, ActionLambda(8, viewModel, valuePair2))
            }
            else -> {
                // Kind 2 and any higher kind must get a Triple; a Pair here fails the cast with
                // ClassCastException.
                val errorResult = p1 as Triple<*, *, *>
                ErrorDialogHelper.showThrowableError(activity, errorResult.second as Throwable?, errorResult.first as ErrorActionCategory?, null, null, ActionLambda(7, viewModel, errorResult))
            }
        }
    }
}
