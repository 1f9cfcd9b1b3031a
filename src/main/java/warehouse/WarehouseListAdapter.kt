/*
 * Binds paged warehouse rows: each bind wraps the page's model in a display model and sets the row
 * tap to call the listener passed in with the raw model. Rows count as the same item by id and are
 * redrawn when they differ by equality.
 */
package warehouse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.extension.clicks
import warehouse.ui.ProductWarehouseListUiModel

/**
 * The warehouse list screen's paged rows (item_warehouse): each shows the warehouse, and a tap hands
 * it to [clickListener]. [fromActivity] is the caller's key, kept as the screen's view model keeps it.
 */
class WarehouseListAdapter(
    val fromActivity: String,
    val activity: ProductWarehouseActivity,
    private val clickListener: (ProductWarehouseListModel) -> Unit
) : PagingDataAdapter<ProductWarehouseListModel, WarehouseListAdapter.Holder>(DIFF) {

    class Holder(val binding: ItemWarehouseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemWarehouseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem gives null for a position whose page has not loaded yet, and such a row is left
         * as it was.
         */
        val model = getItem(position) ?: return
        with(holder.binding) {
            setWarehouse(ProductWarehouseListUiModel(model.id, model.name, model.suspended, model.scrapWarehouse, null))
            // The tap is set again on each bind, so a recycled row reports the model it now shows.
            root.clicks { clickListener(model) }
            // Applies the bindings now instead of on the next frame, so a recycled row shows no
            // stale values.
            executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProductWarehouseListModel>() {
            override fun areItemsTheSame(oldItem: ProductWarehouseListModel, newItem: ProductWarehouseListModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ProductWarehouseListModel, newItem: ProductWarehouseListModel) = oldItem == newItem
        }
    }
}
