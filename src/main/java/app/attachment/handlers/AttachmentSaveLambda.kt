/*
 * Turns a save result into an attachment upload. The argument is cast to one of four save-result
 * types, chosen by arity, and stored in the shared reference holder. Its id, the form status and a
 * draft flag are then passed to the multi-attachment component. The holder is written before the
 * upload starts, so whoever shares the Ref can read the saved result, and the lambda returns
 * whatever the upload call returns.
 */
package app.attachment.handlers

import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.jvm.internal.Ref

class AttachmentSaveLambda(
    val resultHolder: Ref.ObjectRef<Any?>,
    val multiAttachment: MultiAttachment,
    val formStatus: Boolean?,
    val arity: Int,
) : Function1<Any?, Any?> {

    /**
     * Arity 0 expects a cost result, 1 a requisition and 2 a sales result; any other value expects
     * an adjustment, and an argument of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? = when (arity) {
        0 -> {
            val result = arg as CostResultModel
            resultHolder.element = result
            // The draft flag is true only for an exact, case-sensitive "DRAFT" status, so a null
            // or "draft" status gives false.
            multiAttachment.uploadAttachments(
                result.id.orZero(),
                formStatus,
                result.approvalStatus == "DRAFT"
            )
        }

        1 -> {
            val result = arg as RequisitionSaveResult
            resultHolder.element = result
            multiAttachment.uploadAttachments(
                result.id.orZero(),
                formStatus,
                result.approvalStatus == "DRAFT"
            )
        }

        2 -> {
            val result = arg as SalesResultSaveModel
            resultHolder.element = result
            multiAttachment.uploadAttachments(
                result.id.orZero(),
                formStatus,
                result.approvalStatus == "DRAFT"
            )
        }

        else -> {
            val result = arg as AdjustmentSaveResult
            resultHolder.element = result
            multiAttachment.uploadAttachments(
                result.id.orZero(),
                formStatus,
                result.approvalStatus == "DRAFT"
            )
        }
    }
}
