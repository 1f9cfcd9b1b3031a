/*
 * Shows opname product lines in a RecyclerView, binding each DetailItemBrabeDexUiModel into its
 * row through data binding. Taps go to the callback given at construction, together with the row's
 * position. ListItemDiffCallback decides which rows changed when a new list is submitted.
 */
package app.garredex.result

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.adapters.ListItemDiffCallback
import app.inventory.model.DetailItemBrabeDexUiModel
import com.velsalia.mobile.alpha.garredex.BR
import com.velsalia.mobile.alpha.garredex.databinding.ItemProductBrabeDexInputBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class ProductOpnameAdapter(private val onItemClicked: (DetailItemBrabeDexUiModel, Int) -> Unit) :
    ListAdapter<DetailItemBrabeDexUiModel, BrabeDexItemViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: BrabeDexItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(BR.data, item)
        // The position is read at tap time, not bind time, so the callback gets the row's current
        // place even after items shift without a rebind.
        holder.binding.root.clicks { holder.listener.invoke(item, holder.absoluteAdapterPosition) }
        // Runs the binding at once so the row shows the new item before it is laid out, not on a
        // later frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrabeDexItemViewHolder {
        return BrabeDexItemViewHolder(
            ItemProductBrabeDexInputBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked
        )
    }

    companion object {
        val DIFF_CALLBACK = ListItemDiffCallback(16) as DiffUtil.ItemCallback<DetailItemBrabeDexUiModel>
    }
}
