package app.order.actions

import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.jvm.internal.Ref
import salesorder.input.SalesOrderInputViewModel

/**
 * Handles a saved order result: stores it in [modelRef], publishes the order number on the
 * owning view model and uploads the attachments for the saved order id.
 * [kind] 0 handles a [PurchaseOrderResultSaveModel], any other value a [SalesOrderResultSaveModel].
 */
internal class AttachmentSaveAction(
    val modelRef: Ref.ObjectRef<Any?>,
    val owner: FilterSelectionViewModel,
    val attachment: MultiAttachment,
    val firstFlag: Boolean?,
    val secondFlag: Boolean?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Any kind other than 0 takes the sales path, so owner and saved must match the kind or the
     * casts throw ClassCastException.
     */
    override fun invoke(saved: Any?): Any? = when (kind) {
        0 -> kotlin.run {
            val viewModel = owner as PurchaseOrderInputViewModel
            val model = saved as PurchaseOrderResultSaveModel
            // The ref is filled before the upload starts, so it already holds the saved model if
            // the upload throws.
            modelRef.element = model
            viewModel.errorMessage.value = model.number
            // Both paths make the same upload call and pass the flags through unchanged, nulls
            // included.
            attachment.uploadAttachments(model.id.orZero(), firstFlag, secondFlag)
        }
        else -> kotlin.run {
            val viewModel = owner as SalesOrderInputViewModel
            val model = saved as SalesOrderResultSaveModel
            modelRef.element = model
            viewModel.orderNumberLiveData.value = model.number
            attachment.uploadAttachments(model.id.orZero(), firstFlag, secondFlag)
        }
    }
}
