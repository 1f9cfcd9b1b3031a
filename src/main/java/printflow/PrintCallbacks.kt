package printflow

import app.printer3.PrinterUiModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity
import print.share.VeltaRexTemplate

/**
 * A detail screen's print-ready callback: prints its document on the printer the user picked,
 * through the screen's print broker. Kind 23 is the purchase order detail (the only kind built).
 */
class PrintCallbacks(private val kind: Int, private val activity: Any, private val document: VeltaRexTemplate) :
    (PrinterUiModel) -> Unit {
    override fun invoke(printer: PrinterUiModel) =
        (activity as DetailPurchaseOrderActivity).activityResultHandler.printOn(printer, document)
}
