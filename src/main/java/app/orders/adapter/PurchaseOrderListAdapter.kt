/*
 * Shows a paged list of purchase orders through LoadStateAdapterBase, comparing items with a
 * shared ItemDiffCallback. Every holder gets the constructor's clickListener. Each bind puts the
 * UI model into the row binding and sets the listItem view's headline, date, status and secondary
 * headline. It also registers a tap that hands the bound order to that listener.
 */
package app.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.callback.ActionDispatcher
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderAllBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks

class PurchaseOrderListAdapter(val clickListener: ActionDispatcher) :
    LoadStateAdapterBase<PurchaseOrderListUiModel, PurchaseOrderAllViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * A single instance, created once with the argument 15 and shared by every adapter of this
         * class.
         */
        val DIFF_CALLBACK = ItemDiffCallback(15)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseOrderAllViewHolder {
        return PurchaseOrderAllViewHolder(
            ItemPurchaseOrderAllBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), clickListener
        )
    }

    override fun onBindViewHolder(holder: PurchaseOrderAllViewHolder, position: Int) {
        // getItem can yield null, and the holder is then left exactly as its previous bind set it.
        getItem(position)?.let { item ->
            with(holder.binding) {
                this.item = item
                with(listItem) {
                    // Styles and margins are set again on every bind, because a recycled holder
                    // keeps whatever the last bind applied.
                    setHeadlineStyleContent(R.style.fontHeadlineMediumBold)
                    setHeadlineMarginEnd(8)
                    setFirstTopContent(item.transDateConverted)
                    setFirstTopDrawable(R.drawable.ic_baseline_calendar_today_14)

                    // The status text, its colour and its background all come from the same item,
                    // so they always change together.
                    setSecondTopContent(item.statusNameCapital)
                    setSecondTopTextColorContent(item.getStatusColor)
                    setSecondTopBackgroundContent(item.getStatusBg)
                    setTextHeadlineSecond(root.context.getString(R.string.info))
                    setHeadlineSecondStyleContent(R.style.fontBodyMediumRegular)
                    setHeadlineSecondColorContent(R.color.colorPrimary)
                    setSubHeadlineSecondStyleContent(R.style.fontLabelSmallRegular)
                    setSubHeadlineSecondColorContent(R.color.colorOnBackground)
                    // Both extra1 areas are hidden on every bind, so a recycled row never shows
                    // them.
                    setExtra1SecondVisible(false)
                    setExtra1Visible(false)

                    // Registered again on each bind so the handler captures the item now bound,
                    // not the one before.
                    clicks {
                        // The tapped order goes to the holder's listener.
                        holder.listener.onItemClicked(item)
                    }
                }

                // Flushes the pending data-binding update for item now, so the row shows the new
                // order before it is drawn.
                executePendingBindings()
            }
        }
    }
}
