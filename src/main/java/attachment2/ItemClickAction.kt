package attachment2

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * Click action of an attachment item, run only while [holder]'s `pendingUpdate` flag is set.
 * Mode 0 hands [itemModel] to the callback as it is; any other mode (the delete action)
 * hands over a copy that carries the holder's adapter position.
 */
internal class ItemClickAction(
  private val holder: AttachmentViewHolder,
  private val onClicked: (AttachmentParam) -> Unit,
  private val itemModel: AttachmentParam,
  private val mode: Int
) :
  () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> {
        if (holder.pendingUpdate) {
          onClicked(itemModel)
        }
      }

      else -> {
        if (holder.pendingUpdate) {
          // The position is read at click time, so it is the holder's current one and not the one
          // it had when bound.
          onClicked(
            itemModel.copy(
              position = holder.adapterPosition
            )
          )
        }
      }
    }
  }
}
