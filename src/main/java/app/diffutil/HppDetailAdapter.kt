/*
 * Lists HppListChildModel rows. diffCallback lets ListAdapter compare submitted lists.
 * onCreateViewHolder puts an inflated ItemHppDetailBinding and onClicked into an
 * HppDetailViewHolder, and onBindViewHolder fills that binding and sends row clicks to the
 * callback.
 */
package app.diffutil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.hpp.databinding.ItemHppDetailBinding
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable

class HppDetailAdapter(private val onClicked: (HppListChildModel) -> Unit) :
    ListAdapter<HppListChildModel, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HppListChildModel>() {
            // Full equality stands in for identity, so an item with any changed field counts as
            // removed and reinserted, not as changed in place.
            override fun areItemsTheSame(oldItem: HppListChildModel, newItem: HppListChildModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: HppListChildModel, newItem: HppListChildModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches because onCreateViewHolder builds only HppDetailViewHolder; any other
        // holder type would throw ClassCastException.
        holder as HppDetailViewHolder
        val item = getItem(position) ?: return
        val binding = holder.detailBinding
        binding.setItem(item)
        val statusText = binding.percentText
        statusText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        statusText.background = statusText.getCompatDrawable(item.getBackground)
        // The status image goes on the left side; the three zeros leave top, right and bottom
        // without a drawable.
        statusText.setCompoundDrawablesWithIntrinsicBounds(item.statusImage, 0, 0, 0)
        binding.root.clicks { holder.callback.invoke(item) }
        // Applies the bound item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HppDetailViewHolder(
            ItemHppDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClicked
        )
}
