/*
 * Shows ProductStockHelperModel rows in a RecyclerView, with DIFF_CALLBACK comparing lists given
 * to the ListAdapter. onCreateViewHolder inflates one binding per row inside a StockAddViewHolder.
 * onBindViewHolder then restyles that binding, binds the model and routes row clicks to
 * onItemClickListener.
 */
package app.productstock.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.productstock.databinding.ItemAddManageStockBinding
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.utlis.extension.clicks
import androidx.recyclerview.widget.DiffUtil
import app.diffutil.ItemDiffCallback

class ProductStockAdapter(private val onItemClickListener: (ProductStockHelperModel) -> Unit) : ListAdapter<ProductStockHelperModel, StockAddViewHolder>(
    DIFF_CALLBACK
) {

    companion object {

        /**
         * Created once in the companion object and shared by every instance of this adapter.
         */
        val DIFF_CALLBACK = ItemDiffCallback(26) as DiffUtil.ItemCallback<ProductStockHelperModel>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockAddViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: ItemAddManageStockBinding = ItemAddManageStockBinding.inflate(layoutInflater, parent, false)

        return StockAddViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockAddViewHolder, position: Int) {
        // A null item at this position skips binding entirely.
        getItem(position)?.let { masterStockModel ->
            onItemClickListener.let { onItemClickListener ->
                val binding = holder.binding
                // Views are recycled, so the label and style are reset on every bind.
                binding.listItem.apply {
                    setEnabledImageLeftLabel(false)
                    applyDefaultStyle()
                }
                binding.setItem(masterStockModel)
                // The click handler is set again on each bind so it captures this position's
                // model, not an earlier one.
                binding.root.clicks { onItemClickListener.invoke(masterStockModel) }
                // Applies the bound values now instead of on the next frame, so the row is correct
                // before it is measured.
                binding.executePendingBindings()
            }
        }
    }
}
