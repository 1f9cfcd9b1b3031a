package attachment

import com.velsalia.mobile.component.attachment.multi.MultiAttachment

/** Binding adapters of the attachment view: whether its list shows (its expanded state). */
object AttachmentBindings {
    @JvmStatic
    fun setExpanded(attachment: MultiAttachment, expanded: Boolean) {
        attachment.showedState.value = expanded
    }
}
