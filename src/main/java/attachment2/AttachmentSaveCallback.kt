/*
 * Reports the result of saving one attachment to a MultiAttachment as a single event. The
 * constructor used sets the mode: the one that takes attachmentParam before fileName handles
 * success, and the other handles failure. invoke(Any?) casts its argument to the type that matches
 * the mode.
 */
package attachment2

import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.attachment.AttachmentSaveResult
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero

class AttachmentSaveCallback private constructor(
    private val mode: Int,
    private val multiAttachment: MultiAttachment,
    private val attachmentParam: AttachmentParam,
    private val fileName: String
) : (Any?) -> Unit {

    // Handles a successfully saved attachment
    constructor(multiAttachment: MultiAttachment, attachmentParam: AttachmentParam, fileName: String) :
        this(MODE_SAVED, multiAttachment, attachmentParam, fileName)

    // Handles a failed save
    constructor(multiAttachment: MultiAttachment, fileName: String, attachmentParam: AttachmentParam) :
        this(MODE_FAILED, multiAttachment, attachmentParam, fileName)

    override fun invoke(p1: Any?) {
        when (mode) {
            // Passing a value of the other type throws ClassCastException here.
            MODE_SAVED -> invoke(p1 as AttachmentSaveResult)
            else -> invoke(p1 as Throwable)
        }
    }

    operator fun invoke(p1: AttachmentSaveResult) {
        // The copy sent out clears localPath, takes the transactionKey of multiAttachment, and
        // uses the saved path and id, with 0 when the id is null.
        multiAttachment.uploadedEvent.value = Event(
            Pair(
                fileName,
                attachmentParam.copy(
                    localPath = "",
                    transactionKey = multiAttachment.transactionKey,
                    id = p1.id.orZero(),
                    path = p1.path
                )
            )
        )
    }

    operator fun invoke(p1: Throwable) {
        // The error, the file name and the original param are sent together.
        multiAttachment.deleteEvent.value = Event(Triple(p1, fileName, attachmentParam))
    }

    companion object {
        private const val MODE_SAVED = 0
        private const val MODE_FAILED = 1
    }
}
