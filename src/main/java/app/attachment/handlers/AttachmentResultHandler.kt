package app.attachment.handlers

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.cashaccount.transfer.TransferSaveResult
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.detail.model.asAttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.utlis.extension.orZero
import common.HashCombiner

// Shared callback for several attachment screens; `kind` selects which one runs.
class AttachmentResultHandler(
    val multiAttachment: MultiAttachment,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The type of `input` depends on `kind`: a result model for 1 and 9, an AttachmentParam for 25
     * to 27, a Triple for 28, a List for any other unlisted kind, and a Boolean for the rest. Any
     * other type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        val multiAttachment = multiAttachment
        return when (kind) {
            // The Boolean kinds differ only in the key string. Kinds 3, 4, 14, 16, 22 and 23 share
            // one key, 6 and 17 share one, and 20 and 21 share one, so editing a shared literal
            // affects every kind that uses it.
            0 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentCostInput", input as Boolean, "it")
            1 -> {
                val result = input as TransferSaveResult
                // A null id reaches uploadAttachments as the orZero result rather than failing
                // here.
                multiAttachment.uploadAttachments(result.id.orZero(), false, false)
            }
            2 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentCustomerInput", input as Boolean, "it")
            3 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachment", input as Boolean, "it")
            4 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachment", input as Boolean, "it")
            5 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentPurchaseInput", input as Boolean, "it")
            6 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentCreateAndSave", input as Boolean, "it")
            7 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentPurchasePaymentInput", input as Boolean, "it")
            8 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentAlraRioPurchase", input as Boolean, "it")
            9 -> {
                val model = input as PurchaseResultPaymentModel
                multiAttachment.uploadAttachments(model.id.orZero(), false, false)
            }
            10 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentPurchaseSyreRia", input as Boolean, "it")
            11 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentPurchaseOrderInput", input as Boolean, "it")
            12 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentPurchaseReturnInput", input as Boolean, "it")
            13 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentQuotationInput", input as Boolean, "it")
            14 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachment", input as Boolean, "it")
            15 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentAlraRioSales", input as Boolean, "it")
            16 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachment", input as Boolean, "it")
            17 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentCreateAndSave", input as Boolean, "it")
            18 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentSalesPayment", input as Boolean, "it")
            19 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentSalesOrderInput", input as Boolean, "it")
            20 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentSyreRia", input as Boolean, "it")
            21 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentSyreRia", input as Boolean, "it")
            22 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachment", input as Boolean, "it")
            23 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachment", input as Boolean, "it")
            24 -> HashCombiner.applyResult(multiAttachment, "\$multiAttachmentVendorInput", input as Boolean, "it")
            25 -> {
                multiAttachment.onAttachmentClicked(input as AttachmentParam)
                // Returns Unit, so callers get Unit whatever onAttachmentClicked returns.
                Unit
            }
            26 -> {
                val param = input as AttachmentParam
                // A null position is sent through orZero, while transactionId is passed unchanged.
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
                // When the flag is false, nothing runs and the loading dialog is left as it was.
                if (data.first as Boolean) {
                    multiAttachment.openImageViewer(
                        (data.second as Attachment)
                            .asAttachmentParam(multiAttachment.transactionKey)
                            .copy(data.third as String)
                    )
                    // The dialog is dismissed only after the viewer call returns.
                    multiAttachment.dismissLoadingDialog()
                }
                Unit
            }
            else -> {
                // This branch catches every unlisted kind, including negative or out-of-range
                // values.
                MultiAttachment.submitList(multiAttachment, input as List<*>)
                Unit
            }
        }
    }
}
