package salesinvoice.detail

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory

/**
 * The retry of the invoice detail's error dialogs: [kind] 1 runs again the action of the failure's
 * category (a share, a print, else a reload), 0 renders again the design whose download failed
 * (the failure's BitmapDownloadRequest).
 */
class DetailCallback(
    val viewModel: SalesInvoiceDetailViewModel,
    val failure: Triple<*, *, *>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            viewModel.handleErrorAction(failure.first as ErrorActionCategory)
        } else {
            val request = failure.third as BitmapDownloadRequest
            viewModel.downloadInvoiceBitmap(request.dataId, request.design, request.event)
        }
    }
}
