/*
 * Paged list adapter for warehouse stock rows. Each row inflates an ItemWarehouseBinding and binds
 * its model. Row clicks go to the listener passed in at construction, which each holder carries.
 */
package app.warehouse2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import warehouse.ui.ProductWarehouseListUiModel

class WarehouseAdapter (
    private val clickListener: (stock: ProductWarehouseListUiModel) -> Unit,
    newUi: Boolean
): LoadStateAdapterBase<ProductWarehouseListUiModel, WarehouseViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseViewHolder {
        return WarehouseViewHolder(ItemWarehouseBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
    }

    override fun onBindViewHolder(holder: WarehouseViewHolder, position: Int) {

        // A null item leaves the row unbound, so it keeps its earlier contents and click handler.
        getItem(position)?.let { model ->
            with(holder.binding) {
                setWarehouse(model)
                // The click handler is set again on every bind, so a recycled holder reports the
                // model now at its position.
                root.clicks {
                    holder.listener.invoke(model)
                }
                // Pending bindings are applied now instead of on the next frame, so the row is
                // correct before it is measured.
                executePendingBindings()
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback(1)
    }

}
