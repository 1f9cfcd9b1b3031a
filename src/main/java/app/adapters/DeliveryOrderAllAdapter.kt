/*
 * Binds paged delivery-order rows. Each DeliveryOrderListUiModel supplies its converted date,
 * status name and status colours to the row's list view, and fixed settings fill in the rest. Taps
 * go through the holder's clickListener. onCreateViewHolder wires that listener to the one passed
 * to this adapter, so every row reports to the same listener.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.paging.loadstate.LoadStateAdapterBase
import app.report.menu2.DiffCallback
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderAllBinding
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class DeliveryOrderAllAdapter(
    val listener: GenericItemClickListener<Any?>,
) : LoadStateAdapterBase<DeliveryOrderListUiModel, DeliveryOrderAllViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = DiffCallback(21) as DiffUtil.ItemCallback<DeliveryOrderListUiModel>

    }

    override fun onBindViewHolder(holder: DeliveryOrderAllViewHolder, position: Int) {
        // getItem from the paging base can return null. Such a row is left unbound and keeps
        // whatever an earlier bind put on the reused view.
        val item = getItem(position) ?: return
        val binding = holder.binding
        binding.setDeliveryOrderListUiModel(item)
        val listDeliveryOrder = binding.listView
        listDeliveryOrder.setHeadlineStyleContent(2132083004)
        listDeliveryOrder.setHeadlineMarginEnd(8)
        listDeliveryOrder.setFirstTopContent(item.transDateConverted)
        listDeliveryOrder.setFirstTopDrawable(2131231441)
        listDeliveryOrder.setSecondTopContent(item.statusName)
        // Status text, text colour and background all come from the same item, so they change
        // together when the status changes.
        listDeliveryOrder.setSecondTopTextColorContent(item.getStatusColor)
        listDeliveryOrder.setSecondTopBackgroundContent(item.getStatusBg)
        // Text taken from the app's language-specific context
        val headlineSecond = app().contextLanguage.getString(2132018808)
        listDeliveryOrder.setTextHeadlineSecond(headlineSecond)
        listDeliveryOrder.setHeadlineSecondStyleContent(2132083147)
        listDeliveryOrder.setHeadlineSecondColorContent(2131099995)
        listDeliveryOrder.setSubHeadlineSecondStyleContent(2132083511)
        listDeliveryOrder.setSubHeadlineSecondColorContent(2131099695)
        listDeliveryOrder.setExtra1SecondVisible(false)
        listDeliveryOrder.setExtra1Visible(false)
        // The handler captures the item bound now, so a recycled view reports the item it
        // currently shows.
        listDeliveryOrder.clicks { holder.clickListener.onItemClicked(item) }
        // Applies the pending binding changes now, so the row is complete before it is measured.
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryOrderAllViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDeliveryOrderAllBinding.inflate(inflater, parent, false)
        return DeliveryOrderAllViewHolder(binding, listener)
    }
}
