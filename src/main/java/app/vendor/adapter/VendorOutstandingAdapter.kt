/*
 * Shows vendor invoices as rows of a RecyclerView ListAdapter. Each row is a data-bound layout
 * whose item variable is set to its invoice. Tapping a row passes that invoice to the onItemClick
 * lambda given at construction.
 */
package app.vendor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorOutstandingBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.sales2.VendorInvoiceUiModel
import app.adapters.ListItemDiffCallback
import app.vendor.adapter.OutstandingViewHolder

class VendorOutstandingAdapter(private val onItemClick: (VendorInvoiceUiModel) -> Unit): ListAdapter<VendorInvoiceUiModel, OutstandingViewHolder>(diffCallback) {
    companion object {
        /**
         * One callback, built by ListItemDiffCallback and cast to the invoice type, is shared by
         * every instance. ListAdapter uses it to work out which rows changed.
         */
        val diffCallback = ListItemDiffCallback(19) as DiffUtil.ItemCallback<VendorInvoiceUiModel>
    }

    override fun onBindViewHolder(holder: OutstandingViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            this.item = item
            root.clicks {
                onItemClick(item)
            }
            // The binding is flushed at once, so a recycled row shows the new invoice in this
            // frame instead of its old content.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutstandingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemVendorOutstandingBinding = DataBindingUtil.inflate(inflater, R.layout.item_vendor_outstanding, parent, false)
        return OutstandingViewHolder(binding)
    }
}
