/*
 * Shows item groups in a RecyclerView through a ListAdapter. submitList diffs old and new lists
 * with ITEM_CALLBACK, onCreateViewHolder hands the adapter's click listener to each holder, and
 * onBindViewHolder binds a row's model and sends row clicks to that listener with the row's item.
 */
package app.callback4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.productstock.databinding.ItemAddProductItemGroupBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import product.stock.model.ProductStockItemGroupUiModel

class ItemGroupAdapter(val listener: (ProductStockItemGroupUiModel) -> Unit)
    : ListAdapter<ProductStockItemGroupUiModel, ProductItemGroupViewHolder>(ITEM_CALLBACK) {
    companion object {
        /**
         * Identity decides whether two entries are the same item, and equals decides whether their
         * rows need rebinding. An equal but separately created copy therefore counts as a removal
         * plus an insertion.
         */
        val ITEM_CALLBACK =
            object : DiffUtil.ItemCallback<ProductStockItemGroupUiModel>() {
                override fun areItemsTheSame(
                    oldItem: ProductStockItemGroupUiModel,
                    newItem: ProductStockItemGroupUiModel
                ): Boolean = oldItem === newItem

                override fun areContentsTheSame(
                    oldItem: ProductStockItemGroupUiModel,
                    newItem: ProductStockItemGroupUiModel
                ): Boolean = oldItem == newItem
            }
    }
    override fun onBindViewHolder(holder: ProductItemGroupViewHolder, position: Int) {
        // The item@ label lets this@item refer to the model inside the binding's apply block,
        // where this is the binding.
        getItem(position)?.apply item@{
            holder.binding.apply {
                groupRow.setEllipsize(false)
                groupRow.setTextHeadlineMaxLines(2)

                setModel(this@item)
                // The click handler is set again on every bind, so a recycled row reports the item
                // it currently shows rather than an earlier one.
                root.clicks {
                    holder.listener(this@item)
                }
                // Pending bindings are applied immediately, so the row shows the new model before
                // it is measured and drawn.
                executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAddProductItemGroupBinding.inflate(inflater, parent, false)
        return ProductItemGroupViewHolder(binding, listener)
    }
}
