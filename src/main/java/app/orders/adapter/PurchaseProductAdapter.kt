/*
 * Lists the products of a purchase order, one row per PurchaseOrderDetailItem, all drawn by
 * PurchaseOrderProductViewHolder. Each bind hands the holder the row position, the adapter's
 * productCount and the item.
 */
package app.orders.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.purchaseorder.detail.DetailPurchaseOrderCallback
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem

class PurchaseProductAdapter(private val moreListener: DetailPurchaseOrderCallback):
    ListAdapter<PurchaseOrderDetailItem, RecyclerView.ViewHolder>(PRODUCT_DIFF_CALLBACK) {
    /**
     * Set by callers and not derived from the submitted list. Rows bound earlier keep the old
     * value until they are rebound.
     */
    var productCount : Int = 0

    /**
     * The cast holds because onCreateViewHolder only ever builds PurchaseOrderProductViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PurchaseOrderProductViewHolder).bind(position, productCount, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurchaseOrderProductViewHolder.onCreateViewHolder(parent, moreListener)
    }


    companion object {
        private val PRODUCT_DIFF_CALLBACK = ItemDiffCallback(18) as DiffUtil.ItemCallback<PurchaseOrderDetailItem>
    }
}
