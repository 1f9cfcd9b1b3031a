/*
 * Shows sales invoices in a paged list: each row inflates ItemSalesInvoiceBinding, is bound to its
 * invoice model and gets a click action built by ClickActionDispatcher(29) from the holder and the
 * item.
 */
package app.sales.listeners

import androidx.recyclerview.widget.DiffUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.BaseListAdapter
import app.purchasereturn3.ClickActionDispatcher
import app.report.menu2.DiffCallback
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceBinding
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class SalesInvoiceAdapter (
    private val listener: GenericItemClickListener<*>,
) : BaseListAdapter<SalesInvoiceModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Unchecked cast; DiffCallback(10) must compare SalesInvoiceModel items or diffing fails
         * at runtime.
         */
        private val DIFF_CALLBACK = DiffCallback(10) as DiffUtil.ItemCallback<SalesInvoiceModel>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSalesInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SalesInvoiceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder builds nothing but SalesInvoiceViewHolder.
        val vh = holder as SalesInvoiceViewHolder
        // A null item is skipped, leaving the row's earlier binding in place.
        getItem(position)?.let { item ->
            vh.binding.run {
                salesInvoice = item

                // Set again on each bind so a recycled row acts on its current item.
                invoiceRow.clicks(action = ClickActionDispatcher(29, vh, item))

                executePendingBindings()
            }
        }
    }
}
