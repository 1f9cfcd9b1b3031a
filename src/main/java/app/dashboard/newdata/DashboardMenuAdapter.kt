/*
 * Lists Menu items for a RecyclerView: ListAdapter diffs each submitted list with the companion
 * callback, binding hands the item at a position to its NewDataItemViewHolder, and every created
 * holder gets the same onMenuClick.
 */
package app.dashboard.newdata

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.attachment.AttachmentDiffCallback
import dashboard.Menu

class DashboardMenuAdapter(
    private val onMenuClick: (Menu) -> Unit
) : ListAdapter<Menu, NewDataItemViewHolder>(diffCallback as DiffUtil.ItemCallback<Menu>) {
    companion object {
        /**
         * Two menus of the same category are matched as one item by this diff callback.
         */
        private val diffCallback = AttachmentDiffCallback(11)
    }

    override fun onBindViewHolder(holder: NewDataItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Holders come from NewDataItemViewHolder.create; viewType is not used.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = NewDataItemViewHolder.create(
        LayoutInflater.from(parent.context),
        parent,
        onMenuClick
    )
}
