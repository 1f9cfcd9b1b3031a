/*
 * Shows a quotation's selected products in a RecyclerView list. The ListAdapter diffs each
 * submitted list with DIFF_CALLBACK, onCreateViewHolder inflates one data-binding row per item,
 * and onBindViewHolder fills that row and sends taps to the ScreenEventHandler passed in. Rows
 * flagged isChildGroup get no tap handler and no right drawable, so only ordinary product rows
 * react to taps.
 */
package app.actions2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.approval.ui2.ScreenEventHandler
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.quotation.databinding.ItemProductQuotationInputBinding
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.clicks

class ProductQuotationAdapter(
    private val listener: ScreenEventHandler
) : ListAdapter<SalesProductDetailModel, QuotationProductViewHolder>(DIFF_CALLBACK) {

    /**
     * Each label's contentDescription embeds the holder's adapter position at bind time; for
     * example, row 3 gets itemName3, itemDesc3 and totalValueItem3.
     */
    override fun onBindViewHolder(holder: QuotationProductViewHolder, position: Int) {
        getItem(position)?.let { item ->
            val binding = holder.binding
            binding.setProductDetail(item)
            if (item.isChildGroup) {
                binding.productItem.setRightDrawable(0)
                // Holders are recycled, so a child-group row may reuse a holder that a product row
                // made clickable; clearing the listener removes that stale handler.
                binding.root.setOnClickListener(null)
            } else {
                // The position is read inside the lambda when the tap happens, so the handler gets
                // the row's current place even after later inserts or moves.
                binding.root.clicks { listener(item, holder.absoluteAdapterPosition) }
            }
            val labelBinding = binding.productItem.binding
            labelBinding.secondText.contentDescription = "itemName${holder.absoluteAdapterPosition}"
            labelBinding.fourthText.contentDescription = "itemDesc${holder.absoluteAdapterPosition}"
            labelBinding.firstText.contentDescription = "totalValueItem${holder.absoluteAdapterPosition}"
            // Applies the bound values at once rather than on the next frame, so a reused row is
            // drawn with this item's data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotationProductViewHolder =
        QuotationProductViewHolder(
            ItemProductQuotationInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    companion object {

        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(28) as DiffUtil.ItemCallback<SalesProductDetailModel>
    }
}
