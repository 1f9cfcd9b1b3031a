/*
 * Shows address entries in a ListAdapter with two layouts, chosen by each item's own viewType
 * value rather than by its position. Value 1 inflates the address row, and every other value
 * inflates the content row. Both holders receive the onClicked callback. onBindViewHolder branches
 * on the holder's class to bind the item, then attaches a click that reports the item together
 * with its adapter position at the moment of the tap.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAddressBinding
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAddressContentBinding
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report.menu2.DiffCallback

class SalesOrderAddressAdapter :
    ListAdapter<AddressListUiModel, RecyclerView.ViewHolder> {

    constructor(
        onClicked: (AddressListUiModel, Int) -> Unit
    ) : super(diffCallback) {
        this.onClicked = onClicked
    }

    val onClicked: (AddressListUiModel, Int) -> Unit

    override
    fun getItemViewType(position: Int): Int {
        // The item decides its layout, so items with equal viewType values always share a holder
        // type.
        return getItem(position).viewType
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSalesOrderAddressBinding.inflate(inflater, parent, false)
            // The address holder's callback takes untyped arguments, so this lambda casts them
            // back before calling onClicked; any other argument types would throw
            // ClassCastException.
            SalesOrderAddressViewHolder(binding) { address, position -> onClicked(address as AddressListUiModel, position as Int) }
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSalesOrderAddressContentBinding.inflate(inflater, parent, false)
            SalesOrderAddressContentViewHolder(binding, onClicked)
        }
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SalesOrderAddressViewHolder) {
            val binding = holder.binding
            binding.setAddress(item)
            // absoluteAdapterPosition is read when the click happens, not at bind time, so a row
            // that has moved since binding reports where it is now.
            binding.root.clicks { holder.callback(item, holder.absoluteAdapterPosition) }
            binding.executePendingBindings()
        } else if (holder is SalesOrderAddressContentViewHolder) {
            val binding = holder.binding
            binding.setAddress(item)
            binding.root.clicks { holder.listener(item, holder.absoluteAdapterPosition) }
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * The shared DiffCallback is cast to the item type this ListAdapter requires.
         */
        private val diffCallback = DiffCallback(28) as DiffUtil.ItemCallback<AddressListUiModel>
    }
}
