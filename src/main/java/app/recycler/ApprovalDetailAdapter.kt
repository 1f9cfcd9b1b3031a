/*
 * Shows approval detail rows in a RecyclerView through a ListAdapter, which diffs submitted lists
 * with DIFF_CALLBACK. onCreateViewHolder inflates one row binding per holder and gives it
 * onClicked. onBindViewHolder then sets the row's model and wires the value view to call the
 * holder's listener with that row's model.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalDetailBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.dispatch10.ApprovalDetailHandler

class ApprovalDetailAdapter(val onClicked: ApprovalDetailHandler) :
    ListAdapter<ApprovalDetailListModel, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = ModelDiffCallback<ApprovalDetailListModel>(1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val item2 = holder as ApprovalDetailHolder
        item2.binding.setModel(item as ApprovalDetailListModel)
        // The middle divider is only shown for the first row.
        item2.binding.separatorView.viewVisible(position == 0)
        // The click handler is set again on every bind, so a recycled holder reports the item now
        // at its position, not the one it was first bound to.
        item2.binding.valueView.clicks {
            item2.listener.invoke(item)
        }
        // Flushes the binding now, so the row's views hold this item's values before RecyclerView
        // lays it out rather than on the next frame.
        item2.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ApprovalDetailHolder(
            ItemApprovalDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClicked
        )
    }
}
