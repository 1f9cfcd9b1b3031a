/*
 * Lists HppListUiModel rows in the same way. diffCallback compares submitted lists,
 * onCreateViewHolder puts an inflated ItemHppListBinding and onClicked into an HppListViewHolder,
 * and onBindViewHolder fills the binding and sends row clicks to the callback.
 */
package app.diffutil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.hpp.databinding.ItemHppListBinding
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable

class HppListAdapter(private val onClicked: (HppListUiModel) -> Unit) :
    ListAdapter<HppListUiModel, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HppListUiModel>() {
            // Equality serves as identity, so an edited item is animated as a removal plus an
            // insertion rather than an in-place change.
            override fun areItemsTheSame(oldItem: HppListUiModel, newItem: HppListUiModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: HppListUiModel, newItem: HppListUiModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only HppListViewHolder comes from onCreateViewHolder, so this cast matches; any other
        // holder would throw ClassCastException.
        holder as HppListViewHolder
        val item = getItem(position) ?: return
        val binding = holder.listBinding
        binding.setItem(item)
        val statusView = binding.cogsPercentText
        statusView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Alignment and background are set again on every bind because a row view is reused for
        // other items.
        statusView.background = statusView.getCompatDrawable(item.getBackground)
        binding.root.clicks { holder.callback.invoke(item) }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HppListViewHolder(
            ItemHppListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClicked
        )
}
