/*
 * Binds paged product search results to the same data-bound row layout and forwards taps to
 * onItemClick, on top of LoadStateAdapterBase. Each holder wraps an inflated binding. Binding
 * assigns the product property, flushes pending bindings and installs the click handler, while the
 * companion's diff callback is shared for change detection.
 */
package app.syverix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectProductBinding
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * RecyclerView adapter for the product search list.
 *
 * Clicking an item invokes [onItemClick] with the selected product.
 */
class ProductSelectListAdapter(
    private val onItemClick: (ProductListLookupModel) -> Unit
) : LoadStateAdapterBase<ProductListLookupModel, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewtype: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemBribeTiaSelectProductBinding.inflate(inflater, parent, false)
            .let(::SelectProductItemViewHolder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders only come from onCreateViewHolder above, so with a single view type the cast
        // always succeeds.
        val viewHolder = holder as SelectProductItemViewHolder
        // A null item, such as an unloaded position, is skipped and the holder keeps its previous
        // content.
        val item = getItem(position)
        item?.let { product ->
            viewHolder.binding.run {
                this.product = item
                // Flushing applies the new product to the views during this bind instead of on the
                // next frame.
                executePendingBindings()
                // The listener is reinstalled on each bind with this row's product, so recycled
                // rows never report a stale item.
                root.clicks { onItemClick(product) }
            }
        }
    }

    companion object {
        /**
         * Products are matched by id (the lookup model's kind in ItemDiffCallback).
         */
        private val diffCallback = ItemDiffCallback(6)
    }

    class SelectProductItemViewHolder(
        val binding: ItemBribeTiaSelectProductBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
