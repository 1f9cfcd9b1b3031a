package app.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel

/**
 * Rows of products with their stock: each row reads the product's name and its quantity in the
 * first unit. [mode] is the caller's list kind (2: a product transfer's product sheet).
 */
class ProductStockBalanceAdapter(val mode: Int) :
    ListAdapter<ProductListLookupModel, ProductStockBalanceAdapter.Holder>(DIFF) {

    class Holder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(AppCompatTextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = getItem(position)
        holder.text.text = "${product.name.orEmpty()}  ${product.quantity ?: ""} ${product.unit1?.name.orEmpty()}".trim()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ProductListLookupModel>() {
            override fun areItemsTheSame(oldItem: ProductListLookupModel, newItem: ProductListLookupModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ProductListLookupModel, newItem: ProductListLookupModel) = oldItem == newItem
        }
    }
}
