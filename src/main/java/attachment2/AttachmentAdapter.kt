/*
 * Shows a list of AttachmentParam items in a RecyclerView and picks one of five row layouts for
 * each position from the item's flag, its position and the list size. getItemViewType chooses a
 * view type, and onCreateViewHolder inflates the matching layout into a holder class.
 * onBindViewHolder then checks that holder class and passes on the item, the click callbacks and
 * the mode, plus the item count or hideFooter for some holders. List changes go through
 * ListAdapter, so rows are diffed with the shared callback instead of all being rebound.
 */
package attachment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentDiffCallback
import com.velsalia.mobile.component.R
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.extension.orFalse
import attachment.AttachmentMode

class AttachmentAdapter(
    private val onClicked: (AttachmentParam) -> Unit,
    private val onDeleteClicked: (AttachmentParam) -> Unit,
    private val onAddClicked: (AttachmentParam) -> Unit,
    private val mode: AttachmentMode,
    private val hideFooter: Boolean
) :
    ListAdapter<AttachmentParam, RecyclerView.ViewHolder>(
        diffCallback
    ) {

    /**
     * Checks run in order and the first match wins, so an item with isOne set is always a header,
     * even when it is the only item. Otherwise, with 3 items, positions 0, 1 and 2 give HEADER,
     * ITEM and LAST, and with 6 items, position 5 gives LAST_FULL. The two LAST_FULL checks
     * together cover every list of five or more items, so LAST applies only to lists of two to
     * four items.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).isOne.orFalse() -> VIEW_TYPE_HEADER
            itemCount == 1 -> {
                VIEW_TYPE_SINGLE
            }
            position == 0 -> VIEW_TYPE_HEADER
            itemCount == 5 && position == 4 -> VIEW_TYPE_LAST_FULL
            itemCount > 5 && position == itemCount - 1 -> VIEW_TYPE_LAST_FULL
            position == itemCount - 1 -> VIEW_TYPE_LAST
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val onClicked = onClicked
        val onDeleteClicked = onDeleteClicked
        val onAddClicked = onAddClicked
        val mode = mode
        val hideFooter = hideFooter
        val item = getItem(position)
        // The holder class was fixed by onCreateViewHolder from the view type. Only the preview
        // and list holders get itemCount, and only the preview and header holders get hideFooter.
        when (holder) {
            is AttachmentPreviewViewHolder -> holder.bind(item, itemCount, onClicked, onDeleteClicked, onAddClicked, mode, hideFooter)
            is AttachmentHeaderViewHolder -> holder.bind(item, onClicked, onDeleteClicked, mode, hideFooter)
            is AttachmentListViewHolder -> holder.bind(item, itemCount, onClicked, onDeleteClicked, onAddClicked, mode)
            is AttachmentItemViewHolder -> holder.bind(item, onClicked, onDeleteClicked, mode)
            is AttachmentViewHolder -> holder.bind(item, onClicked, onDeleteClicked, mode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                AttachmentHeaderViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_attachment_header_edt, parent, false))
            }
            VIEW_TYPE_SINGLE -> {
                AttachmentPreviewViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_attachment_preview, parent, false))
            }
            VIEW_TYPE_LAST -> {
                AttachmentListViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_attachment_list_edt, parent, false))
            }
            VIEW_TYPE_LAST_FULL -> {
                AttachmentItemViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_attachment_one, parent, false))
            }
            else -> {
                // VIEW_TYPE_ITEM, and any type not listed above, falls through to the plain row
                // layout.
                AttachmentViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_attachment_edt, parent, false))
            }
        }
    }

    companion object {
        // First item, or an item flagged as the only one
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
        // The list holds exactly one item
        private const val VIEW_TYPE_SINGLE = 3
        // Last item, still offering the add button
        private const val VIEW_TYPE_LAST = 4
        // Last item once the list holds five or more items
        private const val VIEW_TYPE_LAST_FULL = 5

        /**
         * Kept in the companion object, so every adapter instance shares one diff callback.
         */
        private val diffCallback = AttachmentDiffCallback(1) as DiffUtil.ItemCallback<AttachmentParam>
    }
}
