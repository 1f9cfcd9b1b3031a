package app.amount

import attachment.option.AttachmentUploadCallback
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam

/**
 * The add-attachment sheet's presenter until the opening screen sets its own: a photo picked for a
 * cost input goes to that screen, and a sheet opened without one has no screen to hand it to.
 */
class DefaultAmountLine : AttachmentUploadCallback {
    override fun uploadAttachment(param: AttachmentImageParam) {
    }

    override fun reset() {
    }
}
