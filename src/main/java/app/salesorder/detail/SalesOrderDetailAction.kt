/*
 * Single callback that does two jobs, chosen by kind: kind 0 handles a sales order detail, any
 * other kind handles an attachment list. Each job checks a flag on the fragment's view model. The
 * first call in a job only sets its flag and does setup. Later calls do the real work, which is
 * reloading the order or filling the attachment editor.
 */
package app.salesorder.detail

import attachment.AttachmentMode
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.utlis.extension.getBoolean

class SalesOrderDetailAction(
    private val fragment: SalesOrderDetailFragment,
    private val orderDetailStore: SalesOrderDetailViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the input must be a SalesOrderDetailFragmentDomain, or this cast
                // throws.
                val domain = input as SalesOrderDetailFragmentDomain
                // The first emission only marks the detail as seen; later ones reload it
                fragment.viewModel.run {
                    if (detailLoading.getBoolean()) {
                        orderDetailStore.loadSalesOrder(
                            domain.id,
                            fragment.binding.root.context
                        )
                    } else {
                        detailLoading.value = true
                    }
                }
            }
            else -> {
                val list = input as List<*>?
                fragment.viewModel.run {
                    // On the first pass, the current attachments are copied into attachmentParams,
                    // or an empty list is used when there are none. The attachments are then
                    // cleared.
                    if (!attachmentLoading.getBoolean()) {
                        attachmentLoading.value = true
                        val params = attachments.value?.asAttachmentParams()
                        orderDetailStore.attachmentParams.value = params ?: emptyList()
                        attachments.value = emptyList()
                    } else {
                        val activity = fragment.requireActivity() as BaseActivity
                        val binding = fragment.binding
                        // On later passes the list must not be null. The editor opens in EDIT mode
                        // with the loaded order's id, which may be null, and reports changes to
                        // the store's listener.
                        binding.multiAttachment.setAttachments(
                            list!!,
                            activity,
                            AttachmentMode.EDIT,
                            orderDetailStore.salesOrder.value?.id,
                            "SO",
                            onChanged = orderDetailStore.attachmentListener
                        )
                    }
                }
            }
        }
    }
}
