package app.listener

import app.attachment.AttachmentTypes
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.component.attachment.multi.Attachment
import app.purchase.input.PurchaseInputFragment
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * Kind 0 of ReceiveActionHandler2 moved aside: the attachment setup of another version of the
 * product-receive detail screen (MultiAttachment.configure with an attachment type, document id,
 * filter and status that the attachment view no longer takes, and the AttachmentTypes constants
 * that no file holds); nothing builds a ReceiveActionHandler2 of kind 0. Kind 1 too: the purchase
 * input's attachment save through a PurchaseInputFragment that no file holds, and no caller builds
 * it. Stays out of the build (README, What stays out).
 */
internal class ReceiveActionHandler2OtherVersion(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) {
    fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val binding = first as ActivityDetailProductReceiveBinding
                val owner = second as DetailProductReceiveActivity
                val viewModel = fourth as ProductReceiveViewModel
                val activity = third as DetailProductReceiveActivity
                @Suppress("UNCHECKED_CAST")
                val existingAttachments = value as List<Attachment>
                binding.attachments.configure(
                    data = existingAttachments,
                    activity = owner,
                    attachmentType = AttachmentTypes.ATTACHMENT_TYPE,
                    documentId = viewModel.currentRequestId,
                    stFilter = "IT",
                    docStatus = activity.viewModel.searchQuery
                )
            }
            1 -> {
                val attachment = first as MultiAttachment
                val inputFragment = second as PurchaseInputFragment
                val isNewDocument = third as Boolean?
                val isEditMode = fourth as Boolean?
                val saveResult = inputFragment.saveResult
                // A missing save result becomes id 0 through orZero. Only this branch returns a
                // result; the others return Unit.
                return attachment.saveAttachments(saveResult?.id.orZero(), isNewDocument, isEditMode)
            }

        }
        return Unit
    }
}
