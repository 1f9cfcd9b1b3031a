/*
 * Shows sales input product rows in a RecyclerView through ListAdapter, which diffs submitted
 * lists with the shared DiffCallback. Each bound row gets its model set on the data binding. It
 * also gets a click handler unless it is a child group row, and content descriptions built from
 * its position.
 */
package sales.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.report.menu2.DiffCallback
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.alpha.sales.databinding.ItemProductSalesInputBinding
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The listener receives the tapped item and the holder's absolute adapter position read at click
 * time.
 */
class ProductInputAdapter(private val listener: (SalesProductDetailModel, Int) -> Unit) :
    ListAdapter<SalesProductDetailModel, ProductSalesInputViewHolder>(diffCallback) {

    companion object {
        /**
         * The generic DiffCallback is cast to this item type without a runtime check.
         */
        @Suppress("UNCHECKED_CAST")
        val diffCallback = DiffCallback(15) as DiffUtil.ItemCallback<SalesProductDetailModel>
    }

    override fun onBindViewHolder(holder: ProductSalesInputViewHolder, position: Int) {
        getItem(position)?.also { item ->
            with(holder.binding) {
                salesProduct = item
                // Child group rows lose the right drawable and any click listener left over from a
                // recycled holder.
                if (item.isChildGroup) {
                    productRow.setRightDrawable(0)
                    root.setOnClickListener(null)
                } else {
                    root.clicks { listener(item, holder.absoluteAdapterPosition) }
                }
                productRow.binding.apply {
                    // Descriptions come from the position, so row 2 gets itemName2, itemDesc2 and
                    // totalValueItem2.
                    secondText.contentDescription = "itemName${holder.absoluteAdapterPosition}"
                    fourthText.contentDescription = "itemDesc${holder.absoluteAdapterPosition}"
                    firstText.contentDescription = "totalValueItem${holder.absoluteAdapterPosition}"
                }
                // Applies the bindings at once so the row shows the new item before layout.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSalesInputViewHolder {
        return ProductSalesInputViewHolder(
            ItemProductSalesInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
