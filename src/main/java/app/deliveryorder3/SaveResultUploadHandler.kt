/*
 * Callback that stores a save result in a shared ObjectRef and uploads attachments for the saved
 * id. The id picks which save result type the value is cast to.
 */
package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.jvm.internal.Ref

class SaveResultUploadHandler(
    val itemSaveResult: Ref.ObjectRef<Any>,
    val multiAttachment: MultiAttachment,
    val isNewUploadFlag: Boolean?,
    val isEditFlag: Boolean?,
    val id: Int
) : (Any?) -> Any? {
    // Keeps the save result and uploads the attachments for the saved document id
    override fun invoke(value: Any?): Any? = when (id) {
        // 0 expects DeliveryOrderSaveResult, 1 expects ItemReceiveSaveResult, and any other id
        // expects PurchaseReturnSaveResultModel. A value of another type fails the cast.
        0 -> {
            val result = value as DeliveryOrderSaveResult
            // Set before uploading, so the holder of the ref already has the result when
            // uploadAttachments runs.
            itemSaveResult.element = result
            // invoke returns whatever uploadAttachments returns.
            multiAttachment.uploadAttachments(result.id.orZero(), isNewUploadFlag, isEditFlag)
        }

        1 -> {
            val result = value as ItemReceiveSaveResult
            itemSaveResult.element = result
            multiAttachment.uploadAttachments(result.id.orZero(), isNewUploadFlag, isEditFlag)
        }

        else -> {
            val result = value as PurchaseReturnSaveResultModel
            itemSaveResult.element = result
            multiAttachment.uploadAttachments(result.id.orZero(), isNewUploadFlag, isEditFlag)
        }
    }
}
