package sales.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderProductBinding

/**
 * Row holder of ProductDetailAdapter for a delivery order line (view type 0); the row's "more"
 * link calls the adapter's moreListener.
 */
class MoreListenerHolder(val binding: ItemDeliveryOrderProductBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
