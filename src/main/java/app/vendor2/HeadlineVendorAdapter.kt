/*
 * Binds paged VendorListUiModel items into ItemVendorBinding rows, with each row's headline capped
 * at three lines. Each bind writes the vendor into the binding and reroutes row clicks to
 * onVendorClicked for that vendor. DIFF_CALLBACK matches rows by id and redraws a row only when
 * the item is no longer equal.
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

class HeadlineVendorAdapter(
    private val onVendorClicked: (VendorListUiModel) -> Unit
) : LoadStateAdapterBase<VendorListUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VendorViewHolder).apply {
            // A null item leaves the row with whatever it last showed.
            val vendor = getItem(position) ?: return@apply
            // Set on every bind, because recycled rows may come from any state.
            binding.rowView.setMaxlineHeadline(3)
            binding.vendor = vendor
            // The listener is rebound per bind, so a recycled row reports its current vendor, not
            // an earlier one.
            binding.root.clicks(action = { onVendorClicked(vendor) })
            // Applies the data-binding update at once, so the row has its content before it is
            // measured.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVendorBinding.inflate(inflater, parent, false)
        return VendorViewHolder(binding, onVendorClicked)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VendorListUiModel>() {
            // The same id means the same vendor even when its fields changed.
            override fun areItemsTheSame(oldItem: VendorListUiModel, newItem: VendorListUiModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VendorListUiModel, newItem: VendorListUiModel) =
                oldItem == newItem
        }
    }
}
