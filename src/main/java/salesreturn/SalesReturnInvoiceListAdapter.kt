/*
 * Shows sales-return invoices in a RecyclerView through BaseListAdapter, using a diff callback
 * shared through the companion. Each bound row forwards its model to the constructor's
 * clickListener when clicked.
 */
package salesreturn

import androidx.recyclerview.widget.DiffUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.ListItemDiffCallback
import app.paging.BaseListAdapter
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnInvoiceListBinding
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class SalesReturnInvoiceListAdapter(private val clickListener: (SalesReturnInvoiceListModel) -> Unit) :
    BaseListAdapter<SalesReturnInvoiceListModel, InvoiceViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * The id is the position, so ids follow the slot and not the invoice.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSalesReturnInvoiceListBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return InvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.binding.let { binding ->
            val item = getItem(position)
            // The model is applied through executePendingBindings before the overrides below, so
            // those overrides are set after the binding's values.
            binding.invoiceListModel = item
            binding.executePendingBindings()

            // When getItem returns null, this step sets no click handler and no overrides for the
            // row.
            item?.let { model ->
                if (model.invoiceId == null) {
                    binding.transDateTextView.visibility = View.GONE
                    binding.invoiceNumberTextView.textSize = 14.0f
                }

                binding.root.clicks {
                    clickListener(model)
                }
            }
        }
    }

    companion object {
        /**
         * One instance serves every adapter, and the cast fixes its item type.
         */
        val DIFF_CALLBACK = ListItemDiffCallback(9) as DiffUtil.ItemCallback<SalesReturnInvoiceListModel>
    }

}
