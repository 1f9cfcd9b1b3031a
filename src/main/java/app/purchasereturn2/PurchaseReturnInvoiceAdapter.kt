/*
 * Binds purchase-return invoice rows through a list adapter base that adds load-state support,
 * diffed by a shared item callback. Each row gets its invoice through data binding. A tap forwards
 * that invoice to the click listener the holder received from the adapter.
 */
package app.purchasereturn2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnInvoiceListBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.core.utlis.extension.clicks

class PurchaseReturnInvoiceAdapter(private val clickListener: PurchaseReturnInvoiceListAction)
    : LoadStateAdapterBase<PurchaseReturnInvoiceListUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(23) as DiffUtil.ItemCallback<PurchaseReturnInvoiceListUi>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PurchaseReturnInvoiceViewHolder
        val item = getItem(position)
        if (item != null) {
            val binding = holder.binding
            binding.invoice = item
            // Rows with no invoice id hide the bill number view and set the date text size to 14,
            // which TextView reads as sp.
            if (item.invoiceId == null) {
                binding.billNumberView.visibility = View.GONE
                binding.dateView.textSize = 14.0f
            }
            binding.root.clicks { holder.invoiceClickListener.invoke(item) }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurchaseReturnInvoiceViewHolder(
            ItemPurchaseReturnInvoiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener
        )
    }
}
