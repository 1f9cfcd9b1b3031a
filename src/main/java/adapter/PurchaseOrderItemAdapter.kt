package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderProductBinding
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The purchase order detail's product rows (item_purchase_order_product); a tap hands the row's
 * line to [onItemClick]. setItems replaces the rows.
 */
class PurchaseOrderItemAdapter(
    private val onItemClick: (PurchaseOrderDetailItem) -> Unit
) : RecyclerView.Adapter<PurchaseOrderItemAdapter.ViewHolder>() {

    private var items: List<PurchaseOrderDetailItem> = emptyList()

    fun setItems(items: List<PurchaseOrderDetailItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_purchase_order_product, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setDetailItem(item)
        holder.binding.executePendingBindings()
        holder.itemView.clicks { onItemClick(item) }
    }

    class ViewHolder(val binding: ItemPurchaseOrderProductBinding) : RecyclerView.ViewHolder(binding.root)

    /** The order's whole line count, while the list shows only its first lines (the detail's summary). */
    var productCount = 0

    fun submitList(list: List<PurchaseOrderDetailItem>) = setItems(list)
}
