/*
 * Pages customers into rows that share one tap callback, binding each row from its position's
 * model.
 */
package app.customer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.customer.model.CustomerListUiModel
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerBinding

class CustomerListAdapter(
    /** Told of the customer whose row was tapped. */
    private val clickListener: (CustomerListUiModel) -> Unit
) : LoadStateAdapterBase<CustomerListUiModel, CustomerHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = ModelDiffCallback<CustomerListUiModel>(19)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCustomerBinding.inflate(inflater, parent, false)
        // Every holder gets the same callback, so a tap reports whichever model that holder last
        // bound.
        return CustomerHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: CustomerHolder, position: Int) {
        // A null item, such as an unloaded position, leaves the recycled holder showing its
        // previous content.
        getItem(position)?.let(holder::bindTo)
    }
}
