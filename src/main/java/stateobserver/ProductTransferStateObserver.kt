package stateobserver

import androidx.lifecycle.Observer
import app.bribetia.BribeTiaViewModel
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * The product transfer input's attachment state (kind 19): the transfer's attachments, or none for
 * a new one, shown in the attachment view under the transfer's key "IT". An edited transfer
 * updates its saved attachments; a new one adds them.
 */
class ProductTransferStateObserver(
    private val kind: Int,
    private val activity: BribeTiaInputActivity,
    private val owner: BribeTiaInputActivity,
    private val viewModel: BribeTiaViewModel,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val attachments = (value as? List<AttachmentParam>).orEmpty()
        activity.binding.attachment.configure(
            attachments,
            owner,
            if (activity.isEditMode) ConstantProviderA.INSTANCE else ConstantProviderB.INSTANCE,
            if (activity.isEditMode) viewModel.detailId else 0L,
            "IT",
            activity.isEditMode
        )
    }
}
