/*
 * Binds paged shipment rows. Each ShipmentListUiModel fills its row and picks the subheadline
 * colour from its suspended flag. onCreateViewHolder hands this adapter's listener to each holder,
 * and each bind attaches the tap to the item currently shown.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.shipment.databinding.ItemShipmentListBinding
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * Lists shipments page by page. Every row tap goes to listener.onItemClicked with that row's item.
 */
class ShipmentListAdapter(
    val listener: GenericItemClickListener<Any?>,
) : LoadStateAdapterBase<ShipmentListUiModel, ShipmentListViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ListItemDiffCallback(6) as DiffUtil.ItemCallback<ShipmentListUiModel>

    }

    override fun onBindViewHolder(holder: ShipmentListViewHolder, position: Int) {
        // getItem from the paging base can return null. Such a row is left unbound and keeps its
        // previous content.
        val item = getItem(position) ?: return
        // One of the two fixed colour values is chosen and reapplied on every bind, so a recycled
        // row never keeps a suspended row's colour. The flag goes through orFalse to give the if a
        // Boolean.
        val subheadlineColor = if (item.suspended.orFalse()) {
            2131100724
        } else {
            2131099711
        }
        val binding = holder.binding
        binding.setItem(item)
        val listShipment = binding.listView
        listShipment.setHeadlineStyle(2132083511)
        listShipment.setSubHeadlineColor(subheadlineColor)
        listShipment.clicks { holder.clickListener.onItemClicked(item) }
        // Applies the pending binding changes now, so the row is complete before it is measured.
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemShipmentListBinding.inflate(inflater, parent, false)
        return ShipmentListViewHolder(binding, listener)
    }
}
