/*
 * Lists dashboard widget menu entries, approval items and HPP items, picked from preset lists by
 * two constructor flags. getItemViewType maps ApprovalItem to 1 and HppItem to 2.
 * onCreateViewHolder builds the matching holder with the click listener, and onBindViewHolder
 * casts the holder back and binds the item's data. An item of any other class gets type -1, which
 * makes holder creation throw.
 */
package dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentDiffCallback
import app.amount.DashboardContext
import dashboard.ApprovalItem
import dashboard.DashboardItem
import dashboard.HppItem

class WidgetMenuAdapter(
    private val itemClickListener: DashboardContext,
    showApprovals: Boolean,
    showHpp: Boolean
) :
    ListAdapter<DashboardItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = AttachmentDiffCallback(10) as DiffUtil.ItemCallback<DashboardItem>
    }

    init {
        // With both flags false, submitList is never called and the adapter shows zero rows.
        if (showApprovals || showHpp) {
            val item = when {
                showApprovals && showHpp -> DashboardItem.allItems
                showApprovals -> DashboardItem.approvalItems
                else -> DashboardItem.hppItems
            }
            @Suppress("UNCHECKED_CAST")
            submitList(item as List<DashboardItem>)
        }
    }

    // 1: approval menu, 2: HPP menu
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ApprovalItem -> 1
            is HppItem -> 2
            else -> -1
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type -1, meaning any item class other than ApprovalItem or HppItem, ends here in an
        // IllegalStateException.
        return when (viewType) {
            1 -> WidgetMenuViewHolder.create(parent, itemClickListener)
            2 -> WidgetHppMenuViewHolder.create(
                parent,
                itemClickListener
            )
            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder cast matches the class-to-type mapping in getItemViewType. The empty else
        // branch cannot do any binding, because such items have already failed at creation.
        when (val item = getItem(position)) {
            is ApprovalItem -> {
                (holder as WidgetMenuViewHolder).bind(item.data)
            }

            is HppItem -> {
                (holder as WidgetHppMenuViewHolder).bind(item.data)
            }

            else -> {}
        }
    }
}
