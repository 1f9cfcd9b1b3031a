/*
 * Pages purchase order rows of three kinds into a RecyclerView, each kind with its own holder.
 * getItemViewType maps the item's subtype to a code from 1 to 3, onCreateViewHolder builds the
 * holder for that code with the shared PurchaseOrderHomeHost, and onBindViewHolder casts the
 * holder back by the item's subtype, so the three mappings must stay in step.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.purchaseorder.home.PurchaseOrderHomeHost
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderUiModel

class PurchaseOrderAdapter(val itemClickListener: PurchaseOrderHomeHost) : LoadStateAdapterBase<PurchaseOrderUiModel, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * A single diff callback instance is shared by every adapter built from this class.
         */
        val diffCallback = PurchaseOrderDiffCallback()
    }

    /**
     * The codes are Overview 1, Purchase 2 and Label 3; any other item, including a null
     * placeholder, yields -1, which onCreateViewHolder rejects with IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            when (it) {
                is PurchaseOrderUiModel.Overview -> {
                    1
                }
                is PurchaseOrderUiModel.Purchase -> {
                    2
                }
                is PurchaseOrderUiModel.Label -> {
                    3
                }
                else -> -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is skipped, so the holder is not rebound.
        getItem(position)?.let { item ->
            when (item) {
                is PurchaseOrderUiModel.Overview -> {
                    (holder as PurchaseOrderOverviewViewHolder).bind(item.data)
                }
                is PurchaseOrderUiModel.Purchase -> {
                    (holder as PurchaseOrderListViewHolder).bind(item.data)
                }
                is PurchaseOrderUiModel.Label -> {
                    (holder as PurchaseOrderLabelViewHolder).bind()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 ->
                PurchaseOrderOverviewViewHolder.create(parent, itemClickListener)
            2 ->
                PurchaseOrderListViewHolder.create(parent, itemClickListener)
            3 ->
                PurchaseOrderLabelViewHolder.create(parent, itemClickListener)
            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }
}
