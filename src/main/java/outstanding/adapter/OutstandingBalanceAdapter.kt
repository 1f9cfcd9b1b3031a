/*
 * Shows `VendorOpenBalanceUiModel` rows in a `ListAdapter`, which diffs each new list with a
 * shared callback. `onCreateViewHolder` inflates a row binding and wraps it in a
 * `VendorListAdapter` holder together with the view model. `onBindViewHolder` sets the row's item,
 * hooks a click that passes the item to the holder, and applies the bindings at once.
 */
package outstanding.adapter

import androidx.recyclerview.widget.DiffUtil

import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.vendor.databinding.ItemOutstandingBalanceBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.sales2.VendorOpenBalanceUiModel
import app.adapters.ListItemDiffCallback
import kotlin.jvm.lambda.BalanceInputViewModel
import android.view.LayoutInflater
import android.view.ViewGroup

class OutstandingBalanceAdapter(private val viewModel: BalanceInputViewModel): ListAdapter<VendorOpenBalanceUiModel, VendorListAdapter>(
    DIFF_CALLBACK
) {
    /**
     * The callback is created once and shared by every adapter instance.
     */
    companion object {
        /**
         * Rows are matched by their sequence (ListItemDiffCallback case 21).
         */
        val DIFF_CALLBACK = ListItemDiffCallback(21) as DiffUtil.ItemCallback<VendorOpenBalanceUiModel>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorListAdapter {
        val layoutInflater = LayoutInflater.from(parent.context)
        // `attachToParent` is false because `RecyclerView` adds the row view itself.
        val binding = ItemOutstandingBalanceBinding.inflate(layoutInflater,parent,false)
        return VendorListAdapter(binding, viewModel)
    }

    override fun onBindViewHolder(holder: VendorListAdapter, position: Int) {
        // A null item leaves the row untouched.
        val item = getItem(position) ?: return
        holder.binding.run {
            this.item = item
            root.clicks {
                // The click passes the item of this bind to the holder.
                holder.onItemClick(item)
            }
            // The binding is applied now rather than on the next frame, so the row shows its item
            // before it is measured.
            executePendingBindings()
        }
    }
}
