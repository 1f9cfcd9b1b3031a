package sales.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductBinding

/**
 * Row holder of ProductDetailAdapter for a sales invoice line (view type 1); the row's "more"
 * link calls the adapter's moreListener.
 */
class MoreActionHolder(val binding: ItemSalesInvoiceProductBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmField
        val VIEW_TYPE = 1
    }
}
