/*
 * Shows a paged overview made of StatementRow values in three row layouts. getItemViewType maps
 * each row subtype to a view type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then casts the holder back by that same subtype, so all three must keep the
 * same mapping. Every holder gets the one ActivityRef passed in. On-delivery and by-day rows call
 * its onItemClick with their model, and the label row calls onDeliveryInvoiceAllClick.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cashbank.delivery.ActivityRef
import app.deliveryorder.state.Empty
import app.deliveryorder.state.ListByDay
import app.deliveryorder.state.OnDelivery
import app.deliveryorder.state.StatementRow
import app.paging.loadstate.LoadStateAdapterBase
import app.report.menu2.DiffCallback
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderLabelBinding
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderListBinding
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderOverviewHeaderBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class DeliveryOrderOverviewAdapter(
    val itemClickListener: ActivityRef,
) : LoadStateAdapterBase<StatementRow, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // View types: 1 = on-delivery header, 2 = orders by day, 3 = label row
    override fun getItemViewType(position: Int): Int {
        // A null item, or any StatementRow subtype not listed, yields -1. onCreateViewHolder
        // rejects that value by throwing IllegalStateException.
        return when (getItem(position)) {
            is OnDelivery -> 1
            is ListByDay -> 2
            is Empty -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // A non-null row of any other subtype matches no branch and is left unbound.
        when (item) {
            is OnDelivery -> {
                // This cast holds because view type 1 is created only for OnDelivery rows. If
                // getItemViewType and onCreateViewHolder stop agreeing, it throws
                // ClassCastException.
                val headerViewHolder = holder as DeliveryOrderOverviewHeaderViewHolder
                val model = item.data
                val binding = headerViewHolder.binding
                binding.setOnDeliveryModel(model)
                val statusColor = model.getStatusColor
                val listDeliveryOrder = binding.checkedListItem
                listDeliveryOrder.showWithBackgroundColor(statusColor)
                listDeliveryOrder.setTextSubheadlineIcon(2131231563)
                // Here the click goes on the inner checked list item. The by-day branch puts it on
                // the whole row root.
                listDeliveryOrder.clicks { headerViewHolder.listener.onItemClick(model) }
                binding.executePendingBindings()
            }
            is ListByDay -> {
                // The cast depends on view type 2 mapping to DeliveryOrderListViewHolder in
                // onCreateViewHolder.
                val orderListHeader = holder as DeliveryOrderListViewHolder
                val model = item.data
                val binding = orderListHeader.binding
                binding.setDeliveryOrderListByDayUiModel(model)
                binding.root.clicks { orderListHeader.listener.onItemClick(model) }
                val listDeliveryOrder = binding.checkableListView
                listDeliveryOrder.setTextSubheadlineIcon(2131231563)
                listDeliveryOrder.showWithBackgroundColor(model.getStatusColor)
                binding.executePendingBindings()
            }
            is Empty -> {
                val cardListViewHolder = holder as DeliveryOrderLabelViewHolder
                val binding = cardListViewHolder.binding
                // The label row binds no model data; its only binding is the tap that goes to
                // onDeliveryInvoiceAllClick.
                binding.labelContainer.clicks {
                    cardListViewHolder.listener.onDeliveryInvoiceAllClick()
                }
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates without attaching to the parent, since RecyclerView attaches the
        // returned view itself.
        return when (viewType) {
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDeliveryOrderOverviewHeaderBinding.inflate(inflater, parent, false)
                DeliveryOrderOverviewHeaderViewHolder(binding, itemClickListener)
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDeliveryOrderListBinding.inflate(inflater, parent, false)
                DeliveryOrderListViewHolder(binding, itemClickListener)
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDeliveryOrderLabelBinding.inflate(inflater, parent, false)
                DeliveryOrderLabelViewHolder(binding, itemClickListener)
            }
            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }

    companion object {
        /**
         * The DiffCallback instance is cast to the item callback type for StatementRow that the
         * base adapter takes.
         */
        val DIFF_CALLBACK = DiffCallback(22) as DiffUtil.ItemCallback<StatementRow>
    }
}
