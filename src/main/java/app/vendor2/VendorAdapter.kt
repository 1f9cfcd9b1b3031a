/*
 * Binds paged VendorListUiModel items into ItemVendorBinding rows and sends row clicks to
 * onVendorClicked. Unlike HeadlineVendorAdapter, it leaves the headline's line count untouched.
 * clear() delegates to refresh(). DIFF_CALLBACK treats equal ids as the same vendor and redraws
 * only rows whose item no longer equals the old one.
 */
package app.vendor2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.sales2.VendorListUiModel
import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class VendorAdapter(
    private val onVendorClicked: (VendorListUiModel) -> Unit
) : LoadStateAdapterBase<VendorListUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Drops the rows shown and loads the list again from its first page. */
    fun clear() = refresh()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VendorItemViewHolder).apply {
            // A null item at this position skips binding, so the row keeps its previous contents.
            val vendor = getItem(position) ?: return@apply
            binding.vendor = vendor
            // The listener is reset on every bind, so a recycled row never reports the vendor it
            // showed before.
            binding.root.clicks(action = { onVendorClicked(vendor) })
            // Forces pending data-binding work to run now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVendorBinding.inflate(inflater, parent, false)
        // The holder also receives onVendorClicked, in addition to the per-bind listener set
        // above.
        return VendorItemViewHolder(binding, onVendorClicked)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VendorListUiModel>() {
            override fun areItemsTheSame(oldItem: VendorListUiModel, newItem: VendorListUiModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VendorListUiModel, newItem: VendorListUiModel) =
                oldItem == newItem
        }
    }
}
