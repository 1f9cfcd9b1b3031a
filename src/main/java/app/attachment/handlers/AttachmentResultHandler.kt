/*
 * Routes one callback to a MultiAttachment, choosing the action by the integer `kind` fixed at
 * construction. Each call casts `input` to the type its kind expects, so a mismatched input throws
 * ClassCastException. Kinds 1 and 9 upload attachments under a saved record's id. Kinds 25–28 act
 * on a single attachment and return Unit. Any kind above 28 replaces the attachment list with the
 * input's items.
 */
package app.attachment.handlers

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.cashaccount.transfer.TransferSaveResult
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.detail.model.asAttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.utlis.extension.orZero

// Shared callback for several attachment screens; `kind` selects which one runs.
class AttachmentResultHandler(
    val multiAttachment: MultiAttachment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val multiAttachment = multiAttachment
        // The branches differ in return type: the upload and deleted-list branches return
        // MultiAttachment's result, while the UI branches return Unit.
        return when (kind) {
            // The Boolean kinds follow a finished upload: they delete the attachments the user
            // removed, and the stream goes on with that result.
            0 -> multiAttachment.getDeletedAttachmentIdList()
            1 -> {
                val result = input as TransferSaveResult
                // The saved transfer's id, through orZero, is the owner for the upload; both flags
                // are passed as false.
                multiAttachment.uploadAttachments(result.id.orZero(), false, false)
            }
            2 -> multiAttachment.getDeletedAttachmentIdList()
            3 -> multiAttachment.getDeletedAttachmentIdList()
            4 -> multiAttachment.getDeletedAttachmentIdList()
            5 -> multiAttachment.getDeletedAttachmentIdList()
            6 -> multiAttachment.getDeletedAttachmentIdList()
            7 -> multiAttachment.getDeletedAttachmentIdList()
            8 -> multiAttachment.getDeletedAttachmentIdList()
            9 -> {
                val model = input as PurchaseResultPaymentModel
                // Same upload as kind 1, but keyed by the purchase payment's id.
                multiAttachment.uploadAttachments(model.id.orZero(), false, false)
            }
            10 -> multiAttachment.getDeletedAttachmentIdList()
            11 -> multiAttachment.getDeletedAttachmentIdList()
            12 -> multiAttachment.getDeletedAttachmentIdList()
            13 -> multiAttachment.getDeletedAttachmentIdList()
            14 -> multiAttachment.getDeletedAttachmentIdList()
            15 -> multiAttachment.getDeletedAttachmentIdList()
            16 -> multiAttachment.getDeletedAttachmentIdList()
            17 -> multiAttachment.getDeletedAttachmentIdList()
            18 -> multiAttachment.getDeletedAttachmentIdList()
            19 -> multiAttachment.getDeletedAttachmentIdList()
            20 -> multiAttachment.getDeletedAttachmentIdList()
            21 -> multiAttachment.getDeletedAttachmentIdList()
            22 -> multiAttachment.getDeletedAttachmentIdList()
            23 -> multiAttachment.getDeletedAttachmentIdList()
            24 -> multiAttachment.getDeletedAttachmentIdList()
            25 -> {
                // The whole AttachmentParam is handed over, unlike kinds 26 and 27, which pass
                // only its position and transaction id.
                multiAttachment.onAttachmentClicked(input as AttachmentParam)
                Unit
            }
            26 -> {
                val param = input as AttachmentParam
                // A null position becomes 0 through orZero, so the first row is addressed.
                multiAttachment.showDeleteConfirm(param.position.orZero(), param.transactionId)
                Unit
            }
            27 -> {
                val param = input as AttachmentParam
                val transactionId = param.transactionId
                multiAttachment.showAttachmentMenu(param.position.orZero(), transactionId)
                Unit
            }
            28 -> {
                val data = input as Triple<*, *, *>
                // The Boolean in the first slot gates the rest; when it is false, nothing is
                // opened or dismissed.
                if (data.first as Boolean) {
                    // The Attachment is converted with the handler's transactionKey, and the
                    // String in the third slot goes into copy's first parameter.
                    multiAttachment.openImageViewer(
                        (data.second as Attachment)
                            .asAttachmentParam(multiAttachment.transactionKey)
                            .copy(data.third as String)
                    )
                    multiAttachment.dismissLoadingDialog()
                }
                Unit
            }
            else -> {
                // filterIsInstance keeps only AttachmentParam elements: for example, [param, null,
                // "x"] becomes [param].
                multiAttachment.attachmentList.value = (input as List<*>).filterIsInstance<AttachmentParam>()
                Unit
            }
        }
    }
}
