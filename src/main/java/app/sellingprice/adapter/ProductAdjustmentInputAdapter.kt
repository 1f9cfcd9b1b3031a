/*
 * Shows adjustment input rows in a ListAdapter. It diffs items with a shared callback and binds
 * each item with fixed display options. A row click passes both the holder and its item to
 * onItemClicked.
 */
package app.sellingprice.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.adapters.ListItemDiffCallback
import adjustment.DetailItemAdjustmentUiModel
import com.velsalia.mobile.alpha.tordania.databinding.ItemProductAdjustmentInputBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class ProductAdjustmentInputAdapter (
    val onItemClicked: (AdjustmentInputViewHolder, DetailItemAdjustmentUiModel) -> Unit
) : ListAdapter<DetailItemAdjustmentUiModel, AdjustmentInputViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Unchecked cast; the callback built with 11 must suit DetailItemAdjustmentUiModel.
         */
        val DIFF_CALLBACK = ListItemDiffCallback(11) as DiffUtil.ItemCallback<DetailItemAdjustmentUiModel>
    }


    override fun onBindViewHolder(holder: AdjustmentInputViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            this.setDetailItem(item)
            binding.setEnabledImageLeftLabel(false)
            binding.setSubheadLineMaxLine(Int.MAX_VALUE)
            binding.setExtra1EndIcon()

            // Set again on each bind, so a recycled holder reports its current item.
            root.clicks {
                onItemClicked.invoke(holder, item)
            }
            // Applies the bindings now, so a recycled row does not show the old item for a frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustmentInputViewHolder {
        // The same click callback is also passed to the holder.
        return AdjustmentInputViewHolder(
            ItemProductAdjustmentInputBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClicked)
    }
}
