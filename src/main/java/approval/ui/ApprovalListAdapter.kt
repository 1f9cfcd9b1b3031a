/*
 * Shows paged approval entries in a RecyclerView with two row layouts, picked by whether an entry
 * has a nonzero statusId. getItemViewType sets the type, onCreateViewHolder builds the matching
 * holder around the shared click listener, onBindViewHolder fills it, and DIFF_CALLBACK lets the
 * paging base diff updated pages.
 */
package approval.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel
import app.paging.loadstate.LoadStateAdapterBase

class ApprovalListAdapter(@JvmField val clickListener: (Any?, Any?) -> Any?) :
    LoadStateAdapterBase<ApprovalListUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder not yet loaded, gives null != 0L, which is true, so
        // placeholders take the STATUS layout; only an item whose statusId is exactly 0 takes
        // ITEM.
        return if (getItem(position)?.statusId != 0L) {
            STATUS
        } else {
            ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ApprovalStatusViewHolder -> {
                // A null item is replaced by a model with zero ids, null fields and a false flag,
                // so bindTo always receives a non-null model.
                holder.bindTo(item ?: ApprovalListUiModel(0L, 0L, null, null, null, null, null, false))
            }

            is ApprovalViewHolder -> {
                holder.bindTo(item ?: ApprovalListUiModel(0L, 0L, null, null, null, null, null, false))
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == STATUS) {
            ApprovalStatusViewHolder.create(parent, clickListener)
        } else {
            ApprovalViewHolder.create(parent, clickListener)
        }
    }


    companion object {
        private const val ITEM = 1
        private const val STATUS = 2

        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ApprovalListUiModel>() {
            override fun areItemsTheSame(
                oldItem: ApprovalListUiModel,
                newItem: ApprovalListUiModel
            ): Boolean =
                oldItem.id == newItem.id && oldItem.statusId == newItem.statusId

            override fun areContentsTheSame(
                oldItem: ApprovalListUiModel,
                newItem: ApprovalListUiModel
            ): Boolean {
                // Relies on the model's equals, so any differing field makes DiffUtil treat the
                // row as changed and rebind it.
                return oldItem == newItem
            }
        }

    }
}
