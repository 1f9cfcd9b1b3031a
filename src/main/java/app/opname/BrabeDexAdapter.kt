/*
 * Binds paged BrabeDexListUiModel items into data-bound row views and forwards row clicks to the
 * callback given to the constructor.
 */
package app.opname

import androidx.recyclerview.widget.DiffUtil
import app.adapters.ListItemDiffCallback
import app.address.BrabeDexListUiModel
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.paging.loadstate.LoadStateAdapterBase

class BrabeDexAdapter(val onBrabeDexClicked: (BrabeDexListUiModel) -> Unit) :
    LoadStateAdapterBase<BrabeDexListUiModel, BrabeDexViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * One instance is shared by all adapters as the diff callback handed to the base class.
         */
        val DIFF_CALLBACK = ListItemDiffCallback(18) as DiffUtil.ItemCallback<BrabeDexListUiModel>
    }

    override fun onBindViewHolder(holder: BrabeDexViewHolder, position: Int) {
        // Rows whose item is null are left unbound.
        val item = getItem(position) ?: return
        holder.binding.listView.setTextColorExtra2(item.statusColor)
        holder.binding.setItem(item)

        // The click handler is set again on every bind, so a recycled view reports the item it now
        // shows.
        holder.binding.root.clicks(action = {
            holder.listener.invoke(item)
        })

        // Applies the binding at once, so the row holds its final content before RecyclerView
        // measures it.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrabeDexViewHolder {
        val binding = ItemBrabeDexBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Every holder gets the same constructor callback, which the click handler reaches through
        // holder.listener.
        return BrabeDexViewHolder(binding, onBrabeDexClicked)
    }
}
