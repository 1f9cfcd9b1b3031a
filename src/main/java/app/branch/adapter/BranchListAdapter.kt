/*
 * Shows branch choices as rows of a paged list and reports the tapped one. Every view holder is
 * built with the click handler given to the constructor. Each bind sets the item on the row's data
 * binding and wires the row's root click to that holder's onBranchClicked with the bound item.
 * Rows are compared through one shared ModelDiffCallback.
 */
package app.branch.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.branch.BranchSelectionModelUi
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.branch.databinding.ItemBranchListBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class BranchListAdapter(private val onItemClick: (BranchSelectionModelUi) -> Unit) :
    LoadStateAdapterBase<BranchSelectionModelUi, BranchViewHolder>(diffCallback) {

    companion object {
        /**
         * This lives in the companion because the superclass constructor needs it before any
         * instance exists, so every adapter instance shares this one callback.
         */
        val diffCallback = ModelDiffCallback<BranchSelectionModelUi>(11)
    }

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        // When getItem gives null, nothing is bound, and a recycled row keeps its previous content
        // and click handler.
        getItem(position)?.let { item ->
            holder.binding.apply {
                setItem(item)
                // This is wired again on every bind, so a recycled row reports the item now at its
                // position, not the one it first showed.
                root.clicks { holder.onBranchClicked.invoke(item) }
                // The title's fourth text view is capped at two lines with a trailing ellipsis,
                // and this is set again on every bind.
                titleView.binding.fourthTextView.apply {
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }
                // Flushes the binding now, so the row is measured and drawn with the new item
                // instead of briefly showing the old one.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val binding = ItemBranchListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return BranchViewHolder(binding, onItemClick)
    }
}
