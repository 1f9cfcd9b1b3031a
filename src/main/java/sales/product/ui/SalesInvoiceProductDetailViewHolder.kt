package sales.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductDetailBinding

/** Row of an invoice's product detail list; the adapter binds the item through [binding]. */
class SalesInvoiceProductDetailViewHolder(val binding: ItemSalesInvoiceProductDetailBinding) :
    RecyclerView.ViewHolder(binding.root)
