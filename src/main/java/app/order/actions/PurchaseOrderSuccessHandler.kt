/*
 * Handles the results of the success screen in one callback, choosing its work by the type given
 * at construction. Type 0 takes a file paired with a label: "SHARE" sends the receipt by email,
 * "SHARE_WA" opens a WhatsApp share dialog, and the progress state is cleared afterwards. Type 1
 * takes a Pair and any other type takes a Triple, and both show the error with a retry action
 * built from that payload.
 */
package app.order.actions

import app.ui.base.showError
import attachment2.RetryAction
import sharedialog.WhatsAppShareDialog

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderSuccessActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.withDotZero

import java.io.File

class PurchaseOrderSuccessHandler(
    private val activity: PurchaseOrderSuccessActivity, private val viewModel: PurchaseOrderSuccessViewModel, private val type: Int
) : Function1<Any, Unit> {
    /**
     * The payload must match the type, a Pair for 0 and 1 and a Triple otherwise, or the cast
     * throws a ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (type) {
            // share the generated file
            0 -> {
                (p1 as Pair<*, *>).apply {
                    (first as File?)?.run {
                        // Runs only while purchaseOrderResult has a value; the recipient is the
                        // vendor's email, or empty when any step of that chain is null.
                        if (second == "SHARE") {
                            activity.purchaseOrderResult.value?.let {
                                SharePrintUtil.shareReceipt(
                                    activity,
                                    activity.viewModel.purchaseOrderDetail?.summary?.vendor?.contactInfo?.email.orEmpty(),
                                    SharePrintUtil.replaceBodyContent(StaticData.veltaRexDesign.purchaseOrderShareTemplate.orEmpty(),
                                        DateUtils.formatDate(it.transDate),
                                        vendorName = it.vendor.name,
                                        tookan = "",
                                        shopper = "",
                                        amountCurrency = StaticData.currencySymbol.withDotZero(),
                                        documentNo = it.number,
                                        deliveryOrderNo = it.number),
                                    this)
                            }
                        } else if (second == "SHARE_WA") {
                            WhatsAppShareDialog(this).show(activity.supportFragmentManager, "wa")

                        }
                        // Clears progress after either label; a null file skips the whole block,
                        // including this.
                        viewModel.progressEvent.value = Event(null to "")
                    }
                }
            }

            1 -> {
                (p1 as Pair<*, *>).apply {
                    // The retry action receives the whole pair.
                    activity.showError(
                        second as Throwable,
                        first as ErrorActionCategory,
                        onRetry = RetryAction(27, viewModel, this)
                    )
                }
            }
            else -> {
                (p1 as Triple<*, *, *>).apply {
                    activity.showError(
                        second as Throwable,
                        first as ErrorActionCategory,
                        onRetry = RetryAction(26, viewModel, this)
                    )
                }
            }
        }
    }
}
