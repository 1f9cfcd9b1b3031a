/*
 * Pages customers into selectable rows for search. It binds each row like the plain list, then
 * caps the headline at three lines.
 */
package app.customer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.customer.model.CustomerListUiModel
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerBinding

class CustomerSearchAdapter(
    /** Told of the customer whose row was tapped. */
    private val clickListener: (CustomerListUiModel) -> Unit
) : LoadStateAdapterBase<CustomerListUiModel, CustomerSelectHolder>(DIFF_CALLBACK) {

    /** The check-in's check-out mode; the list screen redraws every row when it changes. */
    var isCheckout: Boolean = false

    companion object {
        private val DIFF_CALLBACK = ModelDiffCallback<CustomerListUiModel>(20)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerSelectHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCustomerBinding.inflate(inflater, parent, false)
        // Every holder shares the same callback, which receives the model that holder last bound.
        return CustomerSelectHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: CustomerSelectHolder, position: Int) {
        // A null item skips both binding and the line cap, so the recycled holder keeps its old
        // state.
        getItem(position)?.let { item ->
            holder.bindTo(item)
            // Applied after bindTo on every bind, so a recycled holder always ends with the
            // three-line cap.
            holder.binding.listItem.setMaxlineHeadline(3)
        }
    }
}
