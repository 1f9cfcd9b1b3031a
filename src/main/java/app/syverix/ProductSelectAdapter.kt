/*
 * Adapts a list of product lookup models to rows of one data-bound layout and reports taps through
 * the constructor callback. onCreateViewHolder inflates the binding, and onBindViewHolder sets the
 * product, flushes the bindings and installs the click handler. The companion's shared diff
 * callback is passed to BaseListAdapter for change detection.
 */
package app.syverix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.paging.BaseListAdapter
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectProductBinding
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * RecyclerView adapter for the product selection list.
 *
 * Clicking an item invokes [onItemClick] with the selected product.
 */
class ProductSelectAdapter(
    private val onItemClick: (ProductListLookupModel) -> Unit
) : BaseListAdapter<ProductListLookupModel, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewtype: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemBribeTiaSelectProductBinding.inflate(inflater, parent, false)
            .let(::SelectProductViewHolder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder above, so with a single view type this cast
        // always holds.
        val viewHolder = holder as SelectProductViewHolder
        // A null item is skipped, which leaves the holder showing whatever it was last bound to.
        val item = getItem(position)
        item?.let { product ->
            viewHolder.binding.run {
                this.setProduct(item)
                // Flushing the bindings fills the row during this bind pass instead of waiting for
                // the next frame.
                executePendingBindings()
                // The listener is replaced on every bind and captures this position's product, so
                // a recycled row reports its current item.
                root.clicks { onItemClick(product) }
            }
        }
    }

    companion object {
        /**
         * Lookup rows are the same product when their ids match (ItemDiffCallback kind 6).
         */
        private val diffCallback = ItemDiffCallback(6) as DiffUtil.ItemCallback<ProductListLookupModel>
    }

    class SelectProductViewHolder(
        val binding: ItemBribeTiaSelectProductBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
