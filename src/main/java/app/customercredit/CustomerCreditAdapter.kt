/*
 * Shows a customer's credit invoices in a RecyclerView and passes the clicked row's invoice id to
 * the supplied callback. Rows are bound through data binding to one CustomerInvoiceUiModel each.
 * New data arrives only through submitList, and DiffUtil compares the old and new lists.
 */
package app.customercredit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.customer.model.CustomerInvoiceUiModel
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerCreditBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class CustomerCreditAdapter(
    onItemClick: CreditsCallback
) : ListAdapter<CustomerInvoiceUiModel, CustomerCreditViewHolder>(DIFF_CALLBACK) {

    /**
     * The CreditsCallback takes Any?, so it can be stored as a (Long) -> Unit and called with a
     * row's id without a cast here.
     */
    @JvmField
    val onItemClick: (Long) -> Unit = onItemClick

    companion object {
        /**
         * Both checks use equals, so an item whose contents change is matched as a different item
         * and is removed and inserted rather than updated in place.
         */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerInvoiceUiModel>() {
            override fun areItemsTheSame(olds: CustomerInvoiceUiModel, news: CustomerInvoiceUiModel): Boolean =
                olds == news

            override fun areContentsTheSame(olds: CustomerInvoiceUiModel, news: CustomerInvoiceUiModel): Boolean =
                olds == news
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerCreditViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCustomerCreditBinding.inflate(inflater, parent, false)
        return CustomerCreditViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerCreditViewHolder, position: Int) {
        val item = getItem(position)
        val onClicked = onItemClick
        val itemBinding = holder.binding
        itemBinding.setCreditModel(item)
        // The listener captures the item at this position, so a click reports the id of the
        // invoice the row was last bound to.
        itemBinding.root.clicks { onClicked(item.id) }
        // Applies the bound model at once rather than on the next frame, so the row is measured
        // with its new data.
        itemBinding.executePendingBindings()
    }

}

/**
 * Holds one credit row's binding.
 */
class CustomerCreditViewHolder(val binding: ItemCustomerCreditBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
