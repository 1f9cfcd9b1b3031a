package app.adapters

import app.sales.mapping.SalesReturnViewModel2
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import salesinvoice.detail.BitmapDownloadRequest

/**
 * The try-again actions of the sales return success screen's error dialogs, by [kind]: 22 prints
 * again (a (category, error) payload), 23 asks again for the design's rendering that failed (a
 * (category, error, request) payload).
 */
class OrderActionTask(
    private val kind: Int,
    private val viewModel: SalesReturnViewModel2,
    private val payload: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> viewModel.print((payload as Pair<*, *>).first as ErrorActionCategory)
            else -> {
                val request = (payload as Triple<*, *, *>).third as BitmapDownloadRequest
                viewModel.printWithDesign(request.dataId, request.design, request.event)
            }
        }
    }
}
