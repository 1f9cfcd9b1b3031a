/*
 * Lists an approval's attachments with a ListAdapter diffed by DIFF_CALLBACK, drawing position 0
 * with a header layout and every other position with a normal row layout. Both holder kinds bind
 * the same way. Each sets the attachment on its binding, shows either the item's icon resource or
 * an image loaded through setAttachmentImage with a failure listener for that holder, and forwards
 * a tap to onClicked with the item and the bitmap that holder keeps.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalAttachmentHeaderBinding
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalAttachmentNormalBinding
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.glidemodule.setAttachmentImage
import app.attachment.handlers.FailureListenerAdapter

class AttachmentAdapter(val onClicked: AttachmentLoadAction) :
    ListAdapter<Attachment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        @JvmField
        val DIFF_CALLBACK = ModelDiffCallback<Attachment>(0)
    }

    // The first item is shown as the header, all others as normal rows.
    override fun getItemViewType(position: Int): Int {
        // Type 1 selects the header holder in onCreateViewHolder, and type 2 falls to the normal
        // row; a list of three attachments gives types 1, 2, 2.
        return if (position == 0) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is AttachmentHeaderHolder) {
            holder.binding.setAttachment(item)
            // Non-image attachments show a static icon from the model; image files are loaded into
            // the same view, with a FailureListenerAdapter tied to this header holder.
            if (!item.isImageFiles) {
                holder.binding.iconView.setImageResource(item.icon)
            } else {
                setAttachmentImage(
                    item, holder.context,
                    holder.binding.iconView,
                    FailureListenerAdapter(holder, 2)
                )
            }

            // The lambda reads holder.attachmentBitmap when tapped, not when bound, so whatever
            // bitmap the holder keeps at that moment is what onClicked receives.
            holder.binding.root.clicks { onClicked(item, holder.attachmentBitmap) }

            holder.binding.executePendingBindings()
        } else if (holder is AttachmentViewHolder) {
            holder.binding.setAttachment(item)
            if (!item.isImageFiles) {
                holder.binding.iconView.setImageResource(item.icon)
            } else {
                setAttachmentImage(item, holder.context, holder.binding.iconView, FailureListenerAdapter(holder, 1))
            }
            holder.binding.root.clicks { onClicked(item, holder.bitmap) }
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 1 builds a normal row holder, matching getItemViewType's 1 for
        // position 0 and 2 for the rest.
        return if (viewType == 1) {
            AttachmentHeaderHolder(
                ItemApprovalAttachmentHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), parent.context
            )
        } else {
            AttachmentViewHolder(
                ItemApprovalAttachmentNormalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), parent.context
            )
        }
    }
}
