/*
 * Lists product detail lines for sales-order input, using one layout for all rows.
 * onBindViewHolder binds the product and allows clicks only on rows that are not child groups. It
 * also labels three text views with content descriptions that carry the row position.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.databinding.ItemProductSalesOrderInputBinding
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.clicks

class SalesProductInputAdapter : ListAdapter<SalesProductDetailModel, RecyclerView.ViewHolder> {

    constructor(listener: (SalesProductDetailModel, Int) -> Unit) : super(diffCallback) {
        this.listener = listener
    }

    val listener: (SalesProductDetailModel, Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductSalesOrderInputBinding.inflate(inflater, parent, false)
        return ProductSalesOrderInputViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inputHolder = holder as ProductSalesOrderInputViewHolder
        val item: SalesProductDetailModel = getItem(position) ?: return
        val listener = this.listener
        val binding = inputHolder.binding
        binding.setProductDetail(item)
        val listItem = binding.listItemView
        // Child-group rows lose the right drawable and any click listener; clearing the listener
        // matters because a recycled holder may still carry the click from a non-child row.
        if (item.isChildGroup) {
            listItem.setRightDrawable(0)
            binding.root.setOnClickListener(null)
        } else {
            // The lambda reads absoluteAdapterPosition at click time, so the reported index
            // follows any later moves of the row.
            binding.root.clicks { listener(item, inputHolder.absoluteAdapterPosition) }
        }
        val itemBinding = listItem.binding
        // Each description appends the holder's position to a fixed prefix; at position 2 they
        // read "itemName2", "itemDesc2" and "totalValueItem2".
        itemBinding.secondText.contentDescription = "itemName" + inputHolder.absoluteAdapterPosition
        itemBinding.fourthText.contentDescription = "itemDesc" + inputHolder.absoluteAdapterPosition
        itemBinding.firstText.contentDescription = "totalValueItem" + inputHolder.absoluteAdapterPosition
        binding.executePendingBindings()
    }

    companion object {
        private val diffCallback = ListItemDiffCallback(0) as DiffUtil.ItemCallback<SalesProductDetailModel>
    }
}
