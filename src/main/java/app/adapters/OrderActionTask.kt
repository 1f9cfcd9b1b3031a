package app.adapters

import app.sales.mapping.SalesReturnViewModel2
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import salesinvoice.detail.BitmapDownloadRequest

/**
 * The try-again actions of the sales return success screen's error dialogs, by [kind]: 22 prints
 * again (a (category, error) payload), 23 asks again for the design's rendering that failed (a
 * (category, error, request) payload). 29: the price adjustment input's price category sheet
 * clears the chosen category and closes.
 */
class OrderActionTask(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> (owner as SalesReturnViewModel2).print((payload as Pair<*, *>).first as ErrorActionCategory)
            29 -> {
                (owner as PriceAdjustmentInputActivity).getViewModel().customerSource.value = GenericIdAndNameModel.empty()
                (payload as OneLineBottomSheet<*>).dismiss()
            }
            else -> {
                val viewModel = owner as SalesReturnViewModel2
                val request = (payload as Triple<*, *, *>).third as BitmapDownloadRequest
                viewModel.printWithDesign(request.dataId, request.design, request.event)
            }
        }
    }
}
