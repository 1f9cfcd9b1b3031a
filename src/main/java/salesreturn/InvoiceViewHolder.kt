/*
 * Wraps one inflated invoice row binding and uses its root view as the item view.
 */
package salesreturn

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnInvoiceListBinding

class InvoiceViewHolder(val binding: ItemSalesReturnInvoiceListBinding) :
    RecyclerView.ViewHolder(binding.root)
