/*
 * Dispatches the vendor detail screen's request callbacks by count and writes each outcome into
 * VendorDetailViewModel. Counts 2, 3 and 4 serve loadVendorDetail's subscribe, success and error.
 * Counts 0 and 5 show progress when the delete and save requests start, and count 1 posts the
 * delete error to messageEvent. Any other count also shows progress.
 */
package rx.functions

import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.utlis.Event
import app.sales2.VendorDetailUiModel

// Request callbacks of the vendor detail screen, selected by count
class VendorStateHandler(val viewModel: VendorDetailViewModel, val count: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (count) {
            0 -> {
                viewModel.showProgress(true)
            }
            1 -> {
                viewModel.messageEvent.value = Event(Pair(t as Throwable, 2132020691))
            }
            2 -> {
                viewModel.loading.value = true
            }
            3 -> {
                (t as VendorDetailUiModel).let {
                    viewModel.vendorDetail.value = it
                    viewModel.loading.value = false
                    // A null attachment list becomes an empty parameter list.
                    viewModel.attachments.value = (it.attachment as List<Attachment>?).orEmpty().asAttachmentParams()
                }
            }
            4 -> {
                viewModel.loading.value = false
                viewModel.reportError(t as Throwable, true)
            }
            else -> {
                viewModel.showProgress(true)
            }
        }
    }

}
