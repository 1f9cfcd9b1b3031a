package attachment2

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * Click action of an attachment item, run only while [holder] is `selected`.
 * Mode 0 hands [itemModel] to the callback as it is; any other mode (the delete action)
 * hands over a copy that carries the holder's adapter position.
 */
internal class ItemClickActionAlt(
  private val holder: AttachmentItemViewHolder,
  private val onClicked: (AttachmentParam) -> Unit,
  private val itemModel: AttachmentParam,
  private val mode: Int
) :
  () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> {
        if (holder.selected) {
          onClicked(itemModel)
        }
      }

      else -> {
        if (holder.selected) {
          // The adapter position is read when clicked, so the copy reflects where the holder sits
          // now rather than at bind time.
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
