package sales.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductBinding

/** Row of an invoice's product list; the adapter binds the item through [binding]. */
class SalesInvoiceProductViewHolder(val binding: ItemSalesInvoiceProductBinding) :
    RecyclerView.ViewHolder(binding.root)
