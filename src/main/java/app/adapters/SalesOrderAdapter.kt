/*
 * Feeds a paged list of sales-order rows of three kinds into a RecyclerView: an overview block,
 * single sales entries and a label row. getItemViewType maps each SalesOrderUiModel subtype to a
 * view-type constant, and onCreateViewHolder inflates the matching binding and holder for it.
 * onBindViewHolder then casts the holder back by the item's subtype before filling it. Every
 * holder is built with the same SalesOrderHomeFragmentHolder; the list and label rows forward
 * clicks to their holder's listener, while the overview row builds a nested
 * SalesOrderOverviewAdapter for its inner list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderLabelBinding
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderListBinding
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.salesorder2.SalesOrderHomeFragmentHolder
import app.paging.loadstate.LoadStateAdapterBase

class SalesOrderAdapter : LoadStateAdapterBase<SalesOrderUiModel, RecyclerView.ViewHolder> {

    constructor(itemClickListener: SalesOrderHomeFragmentHolder) : super(diffCallback) {

        this.itemClickListener = itemClickListener
    }

    /**
     * Given to every holder in onCreateViewHolder, so it must be set by the constructor before any
     * holder is created.
     */
    val itemClickListener: SalesOrderHomeFragmentHolder

    override fun getItemViewType(position: Int): Int {
        // A null item or any other subtype falls to -1, which onCreateViewHolder rejects with
        // IllegalStateException, so only these three subtypes may appear in the list.
        return when (getItem(position)) {
            is SalesOrderUiModel.Overview -> ITEM_VIEW_TYPE_HEADER
            is SalesOrderUiModel.Sales -> ITEM_VIEW_TYPE_ITEM
            is SalesOrderUiModel.Label -> ITEM_VIEW_TYPE_LABEL
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSalesOrderOverviewBinding.inflate(inflater, parent, false)
                SalesOrderOverviewViewHolder(binding, itemClickListener)
            }
            ITEM_VIEW_TYPE_ITEM -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSalesOrderListBinding.inflate(inflater, parent, false)
                SalesOrderListViewHolder(binding, itemClickListener)
            }
            ITEM_VIEW_TYPE_LABEL -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSalesOrderLabelBinding.inflate(inflater, parent, false)
                SalesOrderLabelViewHolder(binding, itemClickListener)
            }
            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The casts below hold only because getItemViewType picked the holder class from this same
        // subtype; a mismatched pair would throw ClassCastException.
        when (item) {
            is SalesOrderUiModel.Overview -> {
                val overviewHolder = holder as SalesOrderOverviewViewHolder
                val data = item.data
                val binding = overviewHolder.binding
                binding.model = data
                // A new nested adapter is made on every bind; its click lambda hands the tapped
                // order and index to an OrderClickReference built from this holder, and the nested
                // list then runs without item animations.
                val overviewAdapter = SalesOrderOverviewAdapter { salesOrder, index ->
                    OrderClickReference(overviewHolder, 1)(salesOrder, index)
                }
                val recyclerView = binding.recyclerView
                recyclerView.adapter = overviewAdapter
                recyclerView.itemAnimator = null
                binding.executePendingBindings()
            }
            is SalesOrderUiModel.Sales -> {
                val listHolder = holder as SalesOrderListViewHolder
                val data = item.data
                val binding = listHolder.binding
                binding.model = data
                val root = binding.root
                root.clicks { listHolder.listener.onSalesOrderClicked(data) }
                // The headline is the transaction date text that the data converts using the row's
                // context.
                val headline = data.transDateConverted(root.context)
                val listItem = binding.listItemView
                listItem.textHeadline = headline
                // The subheadline is the count, a space, then the fixed string resource; a count
                // of 4 gives "4 " followed by that text.
                listItem.textSubheadline = data.count.toString() + " " + root.context.getString(2132018741)
                listItem.setTextSubheadlineIcon(2131231563)
                listItem.showWithBackgroundColor(data.getStatusColor)
                binding.executePendingBindings()
            }
            is SalesOrderUiModel.Label -> {
                val labelHolder = holder as SalesOrderLabelViewHolder
                val binding = labelHolder.binding
                // The label row binds no model; it only wires the see-all click to its holder's
                // listener before flushing the bindings.
                binding.labelView.clicks { labelHolder.listener.onSeeAllClicked() }
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * One diff callback instance is shared by every instance of this adapter.
         */
        private val diffCallback = SalesOrderDiffCallback()

        const val ITEM_VIEW_TYPE_HEADER = 1
        private const val ITEM_VIEW_TYPE_ITEM = 2
        private const val ITEM_VIEW_TYPE_LABEL = 3
    }
}
