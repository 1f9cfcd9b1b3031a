/*
 * Shows a purchase-order overview list in a RecyclerView. Position 0 is drawn as a header row and
 * every later position as a content row. getItemViewType picks the row kind from the position, and
 * onCreateViewHolder inflates the matching data-binding layout and gives each holder the shared
 * click reference. onBindViewHolder then fills the row's list view from the item and wires its
 * click. Items arrive through ListAdapter submissions and are compared by the diff callback built
 * once in the companion object.
 */
package app.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OrderClickReference
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewContentBinding
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewHeaderBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel
import com.velsalia.mobile.core.utlis.extension.clicks

class PurchaseOverviewAdapter(private val clickListener: OrderClickReference) :
    ListAdapter<PurchaseOverviewDetailUiModel, RecyclerView.ViewHolder>(ITEM_DIFF_CALLBACK) {

    // The first row is the header (1), every other row is content (2)
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter, and the same item drives
        // both the binding variable and the list view settings below.
        val data = getItem(position)
        when (holder) {
            is PurchaseOrderOverviewHeaderViewHolder -> {
                holder.binding.overviewDetail = data
                holder.binding.listTwoLineWithCheckedBox.apply {
                    setVisibility(false)
                    // The subheadline is the item's count, a space, then the orders string, so a
                    // count of 3 gives "3 " followed by that string.
                    this.textSubheadline = "${data.count} " + this.context.getString(R.string.text_orders)
                    setVisibility(false)
                    this.setTextSubheadlineIcon(com.velsalia.mobile.R.drawable.ic_box)
                    this.showWithBackgroundColor(data.getStatusColor)
                    this.setContentExtraStyle(com.velsalia.mobile.R.style.MaterialTextAppearance_Light_Caption)
                }
                // In the header only the list view reacts to taps, while content rows listen on
                // their whole root view.
                holder.binding.listTwoLineWithCheckedBox.clicks {
                    // bindingAdapterPosition is read when the tap happens rather than captured
                    // from position at bind time, so a row that moved after binding reports where
                    // it is now.
                    holder.onClicked.invoke(data, holder.bindingAdapterPosition)
                }

                // Applies the binding variables at once instead of on the next frame, so the row
                // is laid out with this item's data before it is drawn.
                holder.binding.executePendingBindings()
            }

            is PurchaseOrderOverviewContentViewHolder -> {
                holder.binding.overviewDetail = data
                holder.binding.listTwoLineWithCheckedBox.apply {
                    setVisibility(false)
                    this.textSubheadline = "${data.count} ".plus(this.context.getString(R.string.text_orders))
                    this.setTextSubheadlineIcon(com.velsalia.mobile.R.drawable.ic_box)
                    this.showWithBackgroundColor(data.getStatusColor)
                    this.setContentExtraStyle(com.velsalia.mobile.R.style.MaterialTextAppearance_Light_Caption)
                }

                holder.binding.root.clicks {
                    holder.onClicked.invoke(data, holder.bindingAdapterPosition)
                }

                holder.binding.executePendingBindings()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 is returned only for position 0; any other view type falls through to the
            // content layout.
            1 -> PurchaseOrderOverviewHeaderViewHolder(
                DataBindingUtil.inflate<ItemPurchaseOrderOverviewHeaderBinding>(LayoutInflater.from(parent.context), R.layout.item_purchase_order_overview_header, parent, false),
                clickListener
            )

            else -> PurchaseOrderOverviewContentViewHolder(
                DataBindingUtil.inflate<ItemPurchaseOrderOverviewContentBinding>(LayoutInflater.from(parent.context), R.layout.item_purchase_order_overview_content, parent, false),
                clickListener
            )
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val ITEM_DIFF_CALLBACK = ItemDiffCallback(16) as DiffUtil.ItemCallback<PurchaseOverviewDetailUiModel>
    }
}
